/*
 * Maps ContentPlayList objects to and from rows of the ContentPlaylist table in a Room database.
 * The constructor builds three statement adapters (insert, delete by id and update by id) that
 * share one date converter, and the write methods hand a connection to them. The query methods
 * prepare their own SQL; those that return entities find every column by name and copy each row
 * into a new ContentPlayList. Every overridden DAO method passes a lambda to
 * DBUtil.performBlocking, which blocks the calling thread until the work is done: writes run in a
 * transaction, reads on a read-only connection. Dates are stored as text produced by
 * DateConverterUTC and read back through it, while nullable booleans are stored as 1, 0 or NULL.
 */
package com.lanvivex.database.daos.podcast;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.lanvivex.database.entities.podcast.ContentPlayList;
import com.lanvivex.utilities.DateConverterUTC;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ContentPlayListDao over one RoomDatabase. All of its state is final and set once in
 * the constructor: the database, three adapters and one converter. No method changes that state;
 * each call only borrows a connection through DBUtil.performBlocking for the length of its lambda.
 */
@SuppressWarnings("unchecked")
public final class ContentPlayListDao_Impl implements ContentPlayListDao {
  /**
   * Every call runs against this database. DBUtil.performBlocking gets a connection from it for
   * each call, and the adapters only ever receive that connection, never the database itself.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT text and its 30-parameter binding. insert and insertAll share it, so a single
   * entity and a list go through exactly the same column mapping.
   */
  private final EntityInsertAdapter<ContentPlayList> __insertAdapterOfContentPlayList;

  /**
   * Deletes by primary key alone, so the id is the only field of the passed entity that matters.
   */
  private final EntityDeleteOrUpdateAdapter<ContentPlayList> __deleteAdapterOfContentPlayList;

  /**
   * Rewrites all 30 columns of the row whose id equals the entity's id. update uses it.
   */
  private final EntityDeleteOrUpdateAdapter<ContentPlayList> __updateAdapterOfContentPlayList;

  /**
   * One converter instance serves every date column, with dateToTime on writes and timeToDate on
   * reads. It is created here rather than supplied by the database builder, which is why
   * getRequiredConverters returns an empty list.
   */
  private final DateConverterUTC __dateConverterUTC = new DateConverterUTC();

  /**
   * Only builds the adapters; no SQL runs here. Each adapter's createQuery and bind are called
   * later, when a write method passes it a live connection.
   */
  public ContentPlayListDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter pairs the INSERT text with bind. Parameter numbers in bind must follow
    // the column list of the SQL exactly: swapping two text columns would store values in the
    // wrong place and raise no error.
    this.__insertAdapterOfContentPlayList = new EntityInsertAdapter<ContentPlayList>() {
      @Override
      protected String createQuery() {
        // nullif(?, 0) sends NULL instead of 0 for the id, so an entity whose id is still 0 is
        // written without an explicit key value; any other id is stored as given. OR ABORT makes a
        // constraint violation, such as a duplicate id, stop the statement and throw. In insertAll
        // that exception ends the transaction, so none of the list is kept.
        return "INSERT OR ABORT INTO `ContentPlaylist` (`id`,`uid`,`mediaID`,`user_info_id`,`contentTypeID`,`contentID`,`parentContentID`,`contentURL`,`bgImageURL`,`playerImageURL`,`title`,`teaser`,`contentAccess`,`playPosition`,`totalDuration`,`startDT`,`createdDT`,`lastPlayedDT`,`tags`,`isFollowing`,`isRated`,`isMyList`,`geoCode`,`language`,`publishDT`,`isFollowingDT`,`isMyListDT`,`isRatedDT`,`dataSyncDT`,`postSyncRequired`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity, with the statement already prepared. Slot 1 is the id and slots 2
      // to 30 follow the column list in order; each nullable value is written as SQL NULL when it
      // is absent.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ContentPlayList entity) {
        // The raw id goes in even when it is 0. The nullif in the SQL, not this line, decides
        // whether it becomes NULL.
        statement.bindLong(1, entity.getId());
        // This is the nullable-text pattern used for every String field: bindText only ever
        // receives a non-null value, and a null goes through bindNull instead.
        if (entity.getUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUid());
        }
        if (entity.getMediaId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMediaId());
        }
        // userInfoId, like id, playPosition and totalDuration, is bound straight with bindLong
        // with no null branch, so these columns always receive a number.
        statement.bindLong(4, entity.getUserInfoId());
        if (entity.getContentTypeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getContentTypeId());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getContentId());
        }
        if (entity.getParentContentId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getParentContentId());
        }
        if (entity.getContentUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getContentUrl());
        }
        if (entity.getBgImgUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getBgImgUrl());
        }
        if (entity.getPlayerImgUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPlayerImgUrl());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getTitle());
        }
        if (entity.getTeaser() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getTeaser());
        }
        if (entity.getContentAccess() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getContentAccess());
        }
        // playPosition and totalDuration widen to long here. The reads narrow them back with an
        // int cast.
        statement.bindLong(14, entity.getPlayPosition());
        statement.bindLong(15, entity.getTotalDuration());
        // Each date is first turned into text by the shared converter. Whatever null handling
        // dateToTime has, a null result here is stored as SQL NULL.
        final String _tmp = __dateConverterUTC.dateToTime(entity.getStartDt());
        if (_tmp == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, _tmp);
        }
        final String _tmp_1 = __dateConverterUTC.dateToTime(entity.getCreatedDt());
        if (_tmp_1 == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, _tmp_1);
        }
        final String _tmp_2 = __dateConverterUTC.dateToTime(entity.getLastPlayedDt());
        if (_tmp_2 == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmp_2);
        }
        if (entity.getTagList() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getTagList());
        }
        // Maps a nullable Boolean to an Integer: null stays null, true becomes 1 and false becomes
        // 0, so the column keeps three states. The reads reverse this, treating any nonzero value
        // as true.
        final Integer _tmp_3;
        if (entity.isFollowed() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.isFollowed() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_3);
        }
        final Integer _tmp_4;
        if (entity.isRated() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.isRated() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_4);
        }
        final Integer _tmp_5;
        if (entity.isMylist() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = entity.isMylist() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_5);
        }
        if (entity.getGeoCode() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getGeoCode());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getLanguage());
        }
        // publishDT is written as the entity's own text with no date conversion, unlike the
        // converted date columns on either side of it.
        if (entity.getPublishedDt() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getPublishedDt());
        }
        final String _tmp_6 = __dateConverterUTC.dateToTime(entity.getFollowDt());
        if (_tmp_6 == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, _tmp_6);
        }
        final String _tmp_7 = __dateConverterUTC.dateToTime(entity.getMyListDt());
        if (_tmp_7 == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, _tmp_7);
        }
        final String _tmp_8 = __dateConverterUTC.dateToTime(entity.getRateDt());
        if (_tmp_8 == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, _tmp_8);
        }
        final String _tmp_9 = __dateConverterUTC.dateToTime(entity.getDataSyncDT());
        if (_tmp_9 == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, _tmp_9);
        }
        // postSyncRequired uses the same three-state mapping as the other flags. deleteNRows also
        // writes 1 into this column, directly in SQL.
        final Integer _tmp_10;
        if (entity.getPostSyncRequired() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = entity.getPostSyncRequired() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, _tmp_10);
        }
      }
    };
    // The delete adapter binds only the id. A stale or partly filled entity still deletes its row
    // as long as its id matches; when no row has that id, nothing changes and no error is raised.
    this.__deleteAdapterOfContentPlayList = new EntityDeleteOrUpdateAdapter<ContentPlayList>() {
      @Override
      protected String createQuery() {
        return "DELETE FROM `ContentPlaylist` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ContentPlayList entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // The update adapter binds slots 1 to 30 in the same order as the INSERT and adds slot 31 for
    // the WHERE clause. When a column is added or moved, both adapters must change together.
    this.__updateAdapterOfContentPlayList = new EntityDeleteOrUpdateAdapter<ContentPlayList>() {
      @Override
      protected String createQuery() {
        // SET also lists the id, but slot 1 and slot 31 both receive the entity's id, so the key
        // stays the same. An id that matches no row updates nothing and raises no error; OR ABORT
        // throws on a constraint violation.
        return "UPDATE OR ABORT `ContentPlaylist` SET `id` = ?,`uid` = ?,`mediaID` = ?,`user_info_id` = ?,`contentTypeID` = ?,`contentID` = ?,`parentContentID` = ?,`contentURL` = ?,`bgImageURL` = ?,`playerImageURL` = ?,`title` = ?,`teaser` = ?,`contentAccess` = ?,`playPosition` = ?,`totalDuration` = ?,`startDT` = ?,`createdDT` = ?,`lastPlayedDT` = ?,`tags` = ?,`isFollowing` = ?,`isRated` = ?,`isMyList` = ?,`geoCode` = ?,`language` = ?,`publishDT` = ?,`isFollowingDT` = ?,`isMyListDT` = ?,`isRatedDT` = ?,`dataSyncDT` = ?,`postSyncRequired` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ContentPlayList entity) {
        // There is no nullif here, unlike in the INSERT, so an id of 0 is matched and written as
        // 0.
        statement.bindLong(1, entity.getId());
        if (entity.getUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUid());
        }
        if (entity.getMediaId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMediaId());
        }
        statement.bindLong(4, entity.getUserInfoId());
        if (entity.getContentTypeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getContentTypeId());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getContentId());
        }
        if (entity.getParentContentId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getParentContentId());
        }
        if (entity.getContentUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getContentUrl());
        }
        if (entity.getBgImgUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getBgImgUrl());
        }
        if (entity.getPlayerImgUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPlayerImgUrl());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getTitle());
        }
        if (entity.getTeaser() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getTeaser());
        }
        if (entity.getContentAccess() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getContentAccess());
        }
        statement.bindLong(14, entity.getPlayPosition());
        statement.bindLong(15, entity.getTotalDuration());
        // Uses the same date-to-text conversion as the insert path, so rows written by either
        // statement keep their dates in one format.
        final String _tmp = __dateConverterUTC.dateToTime(entity.getStartDt());
        if (_tmp == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, _tmp);
        }
        final String _tmp_1 = __dateConverterUTC.dateToTime(entity.getCreatedDt());
        if (_tmp_1 == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, _tmp_1);
        }
        final String _tmp_2 = __dateConverterUTC.dateToTime(entity.getLastPlayedDt());
        if (_tmp_2 == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmp_2);
        }
        if (entity.getTagList() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getTagList());
        }
        final Integer _tmp_3;
        if (entity.isFollowed() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.isFollowed() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_3);
        }
        final Integer _tmp_4;
        if (entity.isRated() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.isRated() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_4);
        }
        final Integer _tmp_5;
        if (entity.isMylist() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = entity.isMylist() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_5);
        }
        if (entity.getGeoCode() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getGeoCode());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getLanguage());
        }
        if (entity.getPublishedDt() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getPublishedDt());
        }
        final String _tmp_6 = __dateConverterUTC.dateToTime(entity.getFollowDt());
        if (_tmp_6 == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, _tmp_6);
        }
        final String _tmp_7 = __dateConverterUTC.dateToTime(entity.getMyListDt());
        if (_tmp_7 == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, _tmp_7);
        }
        final String _tmp_8 = __dateConverterUTC.dateToTime(entity.getRateDt());
        if (_tmp_8 == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, _tmp_8);
        }
        final String _tmp_9 = __dateConverterUTC.dateToTime(entity.getDataSyncDT());
        if (_tmp_9 == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, _tmp_9);
        }
        final Integer _tmp_10;
        if (entity.getPostSyncRequired() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = entity.getPostSyncRequired() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, _tmp_10);
        }
        // Slot 31 fills the WHERE id = ? placeholder. An unbound parameter is NULL in SQLite, and
        // id = NULL matches no row, so leaving this out would make every update a silent no-op.
        statement.bindLong(31, entity.getId());
      }
    };
  }

  /**
   * Writes every entity of the list inside one write transaction; the adapter binds and runs the
   * INSERT once per element, in list order. If any row aborts, the exception propagates and none
   * of the list is kept. An empty list runs no INSERT.
   */
  @Override
  public void insertAll(@NonNull final List<ContentPlayList> data) {
    // getClass() dereferences the argument, so a null list fails with NullPointerException before
    // any connection is taken.
    data.getClass();
    // The arguments are (database, read-only, in-transaction, block). false and true ask for a
    // writable connection inside a transaction, and the call returns only after the lambda has
    // finished.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfContentPlayList.insert(_connection, data);
      // The block must return a value, so the void writes return null.
      return null;
    });
  }

  /**
   * Inserts one entity through the same adapter as insertAll, in its own transaction. A duplicate
   * key throws because of OR ABORT.
   */
  @Override
  public void insert(@NonNull final ContentPlayList data) {
    data.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfContentPlayList.insert(_connection, data);
      return null;
    });
  }

  /**
   * Removes the row whose id equals data's id; the other fields of data are ignored.
   */
  @Override
  public void delete(@NonNull final ContentPlayList data) {
    data.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle prepares the DELETE on this connection, binds the id and runs the statement once.
      __deleteAdapterOfContentPlayList.handle(_connection, data);
      return null;
    });
  }

  /**
   * Overwrites every column of the row that has data's id with data's values, nulls included. A
   * partly filled entity therefore clears the columns it leaves null.
   */
  @Override
  public void update(@NonNull final ContentPlayList data) {
    data.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle runs the UPDATE once with all 31 parameters bound from data.
      __updateAdapterOfContentPlayList.handle(_connection, data);
      return null;
    });
  }

  /**
   * Returns how many rows the table holds across all users, not the rows themselves.
   */
  @Override
  public int getAll() {
    final String _sql = "SELECT COUNT(*) FROM ContentPlaylist";
    // true, false asks for a read-only connection with no transaction; the count is returned
    // through performBlocking.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // COUNT(*) always yields one row, so the else branch only covers a statement that produces
        // none.
        if (_stmt.step()) {
          // The 64-bit count is narrowed to int, so a count above Integer.MAX_VALUE would wrap.
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when step or getLong throws.
        _stmt.close();
      }
    });
  }

  /**
   * Looks up one row by id and returns it as a new ContentPlayList, or null when no row has that
   * id.
   */
  @Override
  public ContentPlayList loadById(final int Id) {
    final String _sql = "SELECT * FROM ContentPlaylist WHERE id =?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int id widens to long for binding. An id outside the int range cannot be requested
        // through this method.
        _stmt.bindLong(_argIndex, Id);
        // Columns are found by name rather than position, so SELECT * works whatever the table's
        // column order. A missing column throws here, before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _columnIndexOfMediaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaID");
        final int _columnIndexOfUserInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_info_id");
        final int _columnIndexOfContentTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentTypeID");
        final int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentID");
        final int _columnIndexOfParentContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentContentID");
        final int _columnIndexOfContentUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentURL");
        final int _columnIndexOfBgImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bgImageURL");
        final int _columnIndexOfPlayerImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playerImageURL");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfTeaser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teaser");
        final int _columnIndexOfContentAccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentAccess");
        final int _columnIndexOfPlayPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playPosition");
        final int _columnIndexOfTotalDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalDuration");
        final int _columnIndexOfStartDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDT");
        final int _columnIndexOfCreatedDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdDT");
        final int _columnIndexOfLastPlayedDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastPlayedDT");
        final int _columnIndexOfTagList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
        final int _columnIndexOfIsFollowed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFollowing");
        final int _columnIndexOfIsRated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRated");
        final int _columnIndexOfIsMylist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMyList");
        final int _columnIndexOfGeoCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "geoCode");
        final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _columnIndexOfPublishedDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publishDT");
        final int _columnIndexOfFollowDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFollowingDT");
        final int _columnIndexOfMyListDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMyListDT");
        final int _columnIndexOfRateDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRatedDT");
        final int _columnIndexOfDataSyncDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataSyncDT");
        final int _columnIndexOfPostSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postSyncRequired");
        final ContentPlayList _result;
        // Only the first row is read. When step returns false there is no match, and the method
        // returns null below.
        if (_stmt.step()) {
          _result = new ContentPlayList();
          // Columns that are never bound as NULL are read with getLong directly. A NULL stored in
          // one of them would come back as 0.
          _result.setId((long) (_stmt.getLong(_columnIndexOfId)));
          if (_stmt.isNull(_columnIndexOfUid)) {
            _result.setUid(null);
          } else {
            _result.setUid(_stmt.getText(_columnIndexOfUid));
          }
          if (_stmt.isNull(_columnIndexOfMediaId)) {
            _result.setMediaId(null);
          } else {
            _result.setMediaId(_stmt.getText(_columnIndexOfMediaId));
          }
          _result.setUserInfoId((long) (_stmt.getLong(_columnIndexOfUserInfoId)));
          if (_stmt.isNull(_columnIndexOfContentTypeId)) {
            _result.setContentTypeId(null);
          } else {
            _result.setContentTypeId(_stmt.getText(_columnIndexOfContentTypeId));
          }
          if (_stmt.isNull(_columnIndexOfContentId)) {
            _result.setContentId(null);
          } else {
            _result.setContentId(_stmt.getText(_columnIndexOfContentId));
          }
          if (_stmt.isNull(_columnIndexOfParentContentId)) {
            _result.setParentContentId(null);
          } else {
            _result.setParentContentId(_stmt.getText(_columnIndexOfParentContentId));
          }
          if (_stmt.isNull(_columnIndexOfContentUrl)) {
            _result.setContentUrl(null);
          } else {
            _result.setContentUrl(_stmt.getText(_columnIndexOfContentUrl));
          }
          if (_stmt.isNull(_columnIndexOfBgImgUrl)) {
            _result.setBgImgUrl(null);
          } else {
            _result.setBgImgUrl(_stmt.getText(_columnIndexOfBgImgUrl));
          }
          if (_stmt.isNull(_columnIndexOfPlayerImgUrl)) {
            _result.setPlayerImgUrl(null);
          } else {
            _result.setPlayerImgUrl(_stmt.getText(_columnIndexOfPlayerImgUrl));
          }
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _result.setTitle(null);
          } else {
            _result.setTitle(_stmt.getText(_columnIndexOfTitle));
          }
          if (_stmt.isNull(_columnIndexOfTeaser)) {
            _result.setTeaser(null);
          } else {
            _result.setTeaser(_stmt.getText(_columnIndexOfTeaser));
          }
          if (_stmt.isNull(_columnIndexOfContentAccess)) {
            _result.setContentAccess(null);
          } else {
            _result.setContentAccess(_stmt.getText(_columnIndexOfContentAccess));
          }
          // The int cast keeps only the low 32 bits. For example, a stored 5000000000 would come
          // back as 705032704.
          _result.setPlayPosition((int) (_stmt.getLong(_columnIndexOfPlayPosition)));
          _result.setTotalDuration((int) (_stmt.getLong(_columnIndexOfTotalDuration)));
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStartDt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStartDt);
          }
          // The date text, or null for a NULL column, goes to timeToDate, which decides the Date,
          // or absence of one, that the entity receives.
          _result.setStartDt(__dateConverterUTC.timeToDate(_tmp));
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfCreatedDt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCreatedDt);
          }
          _result.setCreatedDt(__dateConverterUTC.timeToDate(_tmp_1));
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfLastPlayedDt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfLastPlayedDt);
          }
          _result.setLastPlayedDt(__dateConverterUTC.timeToDate(_tmp_2));
          if (_stmt.isNull(_columnIndexOfTagList)) {
            _result.setTagList(null);
          } else {
            _result.setTagList(_stmt.getText(_columnIndexOfTagList));
          }
          final Integer _tmp_3;
          if (_stmt.isNull(_columnIndexOfIsFollowed)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsFollowed));
          }
          // NULL gives null, 0 gives false and any other number gives true. For example, a stored
          // 2 reads as true, and writing the entity back stores 1.
          _result.setFollowed(_tmp_3 == null ? null : _tmp_3 != 0);
          final Integer _tmp_4;
          if (_stmt.isNull(_columnIndexOfIsRated)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsRated));
          }
          _result.setRated(_tmp_4 == null ? null : _tmp_4 != 0);
          final Integer _tmp_5;
          if (_stmt.isNull(_columnIndexOfIsMylist)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsMylist));
          }
          _result.setMylist(_tmp_5 == null ? null : _tmp_5 != 0);
          if (_stmt.isNull(_columnIndexOfGeoCode)) {
            _result.setGeoCode(null);
          } else {
            _result.setGeoCode(_stmt.getText(_columnIndexOfGeoCode));
          }
          if (_stmt.isNull(_columnIndexOfLanguage)) {
            _result.setLanguage(null);
          } else {
            _result.setLanguage(_stmt.getText(_columnIndexOfLanguage));
          }
          if (_stmt.isNull(_columnIndexOfPublishedDt)) {
            _result.setPublishedDt(null);
          } else {
            // publishDT comes back as plain text, the same form in which it was written.
            _result.setPublishedDt(_stmt.getText(_columnIndexOfPublishedDt));
          }
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfFollowDt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfFollowDt);
          }
          _result.setFollowDt(__dateConverterUTC.timeToDate(_tmp_6));
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfMyListDt)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfMyListDt);
          }
          _result.setMyListDt(__dateConverterUTC.timeToDate(_tmp_7));
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfRateDt)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfRateDt);
          }
          _result.setRateDt(__dateConverterUTC.timeToDate(_tmp_8));
          final String _tmp_9;
          if (_stmt.isNull(_columnIndexOfDataSyncDt)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfDataSyncDt);
          }
          _result.setDataSyncDT(__dateConverterUTC.timeToDate(_tmp_9));
          final Integer _tmp_10;
          if (_stmt.isNull(_columnIndexOfPostSyncRequired)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = (int) (_stmt.getLong(_columnIndexOfPostSyncRequired));
          }
          _result.setPostSyncRequired(_tmp_10 == null ? null : _tmp_10 != 0);
        } else {
          // When no row matches, the caller gets null rather than an exception.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed whether mapping succeeded or threw, before performBlocking
        // releases the connection.
        _stmt.close();
      }
    });
  }

  /**
   * Finds a row by content id and user. If several rows match, only the first one SQLite returns
   * is mapped, and without an ORDER BY which row that is is not fixed.
   */
  @Override
  public ContentPlayList getRecordByItemId(final String itemId, final long userInfoId) {
    // ContentID in the WHERE clause names the contentID column, because SQLite compares
    // identifiers without regard to case.
    final String _sql = "SELECT * FROM ContentPlaylist WHERE ContentID =? AND user_info_id=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null itemId binds NULL, and contentID = NULL is never true in SQL. The method then
        // returns null, even when rows with a NULL contentID exist.
        if (itemId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, itemId);
        }
        // Parameter indexes follow the order of the ? marks in the SQL: itemId first, userInfoId
        // second.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userInfoId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _columnIndexOfMediaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaID");
        final int _columnIndexOfUserInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_info_id");
        final int _columnIndexOfContentTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentTypeID");
        final int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentID");
        final int _columnIndexOfParentContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentContentID");
        final int _columnIndexOfContentUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentURL");
        final int _columnIndexOfBgImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bgImageURL");
        final int _columnIndexOfPlayerImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playerImageURL");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfTeaser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teaser");
        final int _columnIndexOfContentAccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentAccess");
        final int _columnIndexOfPlayPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playPosition");
        final int _columnIndexOfTotalDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalDuration");
        final int _columnIndexOfStartDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDT");
        final int _columnIndexOfCreatedDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdDT");
        final int _columnIndexOfLastPlayedDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastPlayedDT");
        final int _columnIndexOfTagList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
        final int _columnIndexOfIsFollowed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFollowing");
        final int _columnIndexOfIsRated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRated");
        final int _columnIndexOfIsMylist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMyList");
        final int _columnIndexOfGeoCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "geoCode");
        final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _columnIndexOfPublishedDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publishDT");
        final int _columnIndexOfFollowDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFollowingDT");
        final int _columnIndexOfMyListDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMyListDT");
        final int _columnIndexOfRateDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRatedDT");
        final int _columnIndexOfDataSyncDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataSyncDT");
        final int _columnIndexOfPostSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postSyncRequired");
        final ContentPlayList _result;
        // This row-to-entity copy matches loadById's. A field added to the entity has to be
        // handled in every copy block of this class, and in both adapters' bind.
        if (_stmt.step()) {
          _result = new ContentPlayList();
          _result.setId((long) (_stmt.getLong(_columnIndexOfId)));
          if (_stmt.isNull(_columnIndexOfUid)) {
            _result.setUid(null);
          } else {
            _result.setUid(_stmt.getText(_columnIndexOfUid));
          }
          if (_stmt.isNull(_columnIndexOfMediaId)) {
            _result.setMediaId(null);
          } else {
            _result.setMediaId(_stmt.getText(_columnIndexOfMediaId));
          }
          _result.setUserInfoId((long) (_stmt.getLong(_columnIndexOfUserInfoId)));
          if (_stmt.isNull(_columnIndexOfContentTypeId)) {
            _result.setContentTypeId(null);
          } else {
            _result.setContentTypeId(_stmt.getText(_columnIndexOfContentTypeId));
          }
          if (_stmt.isNull(_columnIndexOfContentId)) {
            _result.setContentId(null);
          } else {
            _result.setContentId(_stmt.getText(_columnIndexOfContentId));
          }
          if (_stmt.isNull(_columnIndexOfParentContentId)) {
            _result.setParentContentId(null);
          } else {
            _result.setParentContentId(_stmt.getText(_columnIndexOfParentContentId));
          }
          if (_stmt.isNull(_columnIndexOfContentUrl)) {
            _result.setContentUrl(null);
          } else {
            _result.setContentUrl(_stmt.getText(_columnIndexOfContentUrl));
          }
          if (_stmt.isNull(_columnIndexOfBgImgUrl)) {
            _result.setBgImgUrl(null);
          } else {
            _result.setBgImgUrl(_stmt.getText(_columnIndexOfBgImgUrl));
          }
          if (_stmt.isNull(_columnIndexOfPlayerImgUrl)) {
            _result.setPlayerImgUrl(null);
          } else {
            _result.setPlayerImgUrl(_stmt.getText(_columnIndexOfPlayerImgUrl));
          }
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _result.setTitle(null);
          } else {
            _result.setTitle(_stmt.getText(_columnIndexOfTitle));
          }
          if (_stmt.isNull(_columnIndexOfTeaser)) {
            _result.setTeaser(null);
          } else {
            _result.setTeaser(_stmt.getText(_columnIndexOfTeaser));
          }
          if (_stmt.isNull(_columnIndexOfContentAccess)) {
            _result.setContentAccess(null);
          } else {
            _result.setContentAccess(_stmt.getText(_columnIndexOfContentAccess));
          }
          _result.setPlayPosition((int) (_stmt.getLong(_columnIndexOfPlayPosition)));
          _result.setTotalDuration((int) (_stmt.getLong(_columnIndexOfTotalDuration)));
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStartDt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStartDt);
          }
          _result.setStartDt(__dateConverterUTC.timeToDate(_tmp));
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfCreatedDt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCreatedDt);
          }
          _result.setCreatedDt(__dateConverterUTC.timeToDate(_tmp_1));
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfLastPlayedDt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfLastPlayedDt);
          }
          _result.setLastPlayedDt(__dateConverterUTC.timeToDate(_tmp_2));
          if (_stmt.isNull(_columnIndexOfTagList)) {
            _result.setTagList(null);
          } else {
            _result.setTagList(_stmt.getText(_columnIndexOfTagList));
          }
          final Integer _tmp_3;
          if (_stmt.isNull(_columnIndexOfIsFollowed)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsFollowed));
          }
          _result.setFollowed(_tmp_3 == null ? null : _tmp_3 != 0);
          final Integer _tmp_4;
          if (_stmt.isNull(_columnIndexOfIsRated)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsRated));
          }
          _result.setRated(_tmp_4 == null ? null : _tmp_4 != 0);
          final Integer _tmp_5;
          if (_stmt.isNull(_columnIndexOfIsMylist)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsMylist));
          }
          _result.setMylist(_tmp_5 == null ? null : _tmp_5 != 0);
          if (_stmt.isNull(_columnIndexOfGeoCode)) {
            _result.setGeoCode(null);
          } else {
            _result.setGeoCode(_stmt.getText(_columnIndexOfGeoCode));
          }
          if (_stmt.isNull(_columnIndexOfLanguage)) {
            _result.setLanguage(null);
          } else {
            _result.setLanguage(_stmt.getText(_columnIndexOfLanguage));
          }
          if (_stmt.isNull(_columnIndexOfPublishedDt)) {
            _result.setPublishedDt(null);
          } else {
            _result.setPublishedDt(_stmt.getText(_columnIndexOfPublishedDt));
          }
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfFollowDt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfFollowDt);
          }
          _result.setFollowDt(__dateConverterUTC.timeToDate(_tmp_6));
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfMyListDt)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfMyListDt);
          }
          _result.setMyListDt(__dateConverterUTC.timeToDate(_tmp_7));
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfRateDt)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfRateDt);
          }
          _result.setRateDt(__dateConverterUTC.timeToDate(_tmp_8));
          final String _tmp_9;
          if (_stmt.isNull(_columnIndexOfDataSyncDt)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfDataSyncDt);
          }
          _result.setDataSyncDT(__dateConverterUTC.timeToDate(_tmp_9));
          final Integer _tmp_10;
          if (_stmt.isNull(_columnIndexOfPostSyncRequired)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = (int) (_stmt.getLong(_columnIndexOfPostSyncRequired));
          }
          _result.setPostSyncRequired(_tmp_10 == null ? null : _tmp_10 != 0);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns up to numOfRecord rows of one user whose isMyList equals value, newest isMyListDT
   * first. When nothing matches, the list is empty rather than null.
   */
  @Override
  public List<ContentPlayList> getPodcastPlayList(final boolean value, final long userInfoId,
      final int numOfRecord) {
    // In DESC order SQLite puts NULL isMyListDT values last. The column is written as text from
    // dateToTime, so rows sort by that text, and whether this matches time order depends on the
    // converter's format. A negative LIMIT returns every match, and 0 returns none.
    final String _sql = "SELECT * FROM ContentPlaylist WHERE isMyList =? AND user_info_id=? ORDER BY isMyListDT DESC LIMIT ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The boolean filter becomes 1 or 0, the same values the writes store for true and false.
        // Rows whose isMyList is NULL match neither.
        final long _tmp = value ? 1L : 0L;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userInfoId);
        _argIndex = 3;
        // numOfRecord fills the LIMIT placeholder, the third ? in the SQL.
        _stmt.bindLong(_argIndex, numOfRecord);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _columnIndexOfMediaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaID");
        final int _columnIndexOfUserInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_info_id");
        final int _columnIndexOfContentTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentTypeID");
        final int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentID");
        final int _columnIndexOfParentContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentContentID");
        final int _columnIndexOfContentUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentURL");
        final int _columnIndexOfBgImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bgImageURL");
        final int _columnIndexOfPlayerImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playerImageURL");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfTeaser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teaser");
        final int _columnIndexOfContentAccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentAccess");
        final int _columnIndexOfPlayPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playPosition");
        final int _columnIndexOfTotalDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalDuration");
        final int _columnIndexOfStartDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDT");
        final int _columnIndexOfCreatedDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdDT");
        final int _columnIndexOfLastPlayedDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastPlayedDT");
        final int _columnIndexOfTagList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
        final int _columnIndexOfIsFollowed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFollowing");
        final int _columnIndexOfIsRated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRated");
        final int _columnIndexOfIsMylist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMyList");
        final int _columnIndexOfGeoCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "geoCode");
        final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _columnIndexOfPublishedDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publishDT");
        final int _columnIndexOfFollowDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFollowingDT");
        final int _columnIndexOfMyListDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMyListDT");
        final int _columnIndexOfRateDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRatedDT");
        final int _columnIndexOfDataSyncDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataSyncDT");
        final int _columnIndexOfPostSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postSyncRequired");
        // A fresh ArrayList is built on each call and filled in row order, so it keeps the order
        // given by ORDER BY.
        final List<ContentPlayList> _result = new ArrayList<ContentPlayList>();
        // Each step moves to the next row. The loop ends when step returns false, after the last
        // row, or at once if there are none.
        while (_stmt.step()) {
          final ContentPlayList _item;
          _item = new ContentPlayList();
          _item.setId((long) (_stmt.getLong(_columnIndexOfId)));
          if (_stmt.isNull(_columnIndexOfUid)) {
            _item.setUid(null);
          } else {
            _item.setUid(_stmt.getText(_columnIndexOfUid));
          }
          if (_stmt.isNull(_columnIndexOfMediaId)) {
            _item.setMediaId(null);
          } else {
            _item.setMediaId(_stmt.getText(_columnIndexOfMediaId));
          }
          _item.setUserInfoId((long) (_stmt.getLong(_columnIndexOfUserInfoId)));
          if (_stmt.isNull(_columnIndexOfContentTypeId)) {
            _item.setContentTypeId(null);
          } else {
            _item.setContentTypeId(_stmt.getText(_columnIndexOfContentTypeId));
          }
          if (_stmt.isNull(_columnIndexOfContentId)) {
            _item.setContentId(null);
          } else {
            _item.setContentId(_stmt.getText(_columnIndexOfContentId));
          }
          if (_stmt.isNull(_columnIndexOfParentContentId)) {
            _item.setParentContentId(null);
          } else {
            _item.setParentContentId(_stmt.getText(_columnIndexOfParentContentId));
          }
          if (_stmt.isNull(_columnIndexOfContentUrl)) {
            _item.setContentUrl(null);
          } else {
            _item.setContentUrl(_stmt.getText(_columnIndexOfContentUrl));
          }
          if (_stmt.isNull(_columnIndexOfBgImgUrl)) {
            _item.setBgImgUrl(null);
          } else {
            _item.setBgImgUrl(_stmt.getText(_columnIndexOfBgImgUrl));
          }
          if (_stmt.isNull(_columnIndexOfPlayerImgUrl)) {
            _item.setPlayerImgUrl(null);
          } else {
            _item.setPlayerImgUrl(_stmt.getText(_columnIndexOfPlayerImgUrl));
          }
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _item.setTitle(null);
          } else {
            _item.setTitle(_stmt.getText(_columnIndexOfTitle));
          }
          if (_stmt.isNull(_columnIndexOfTeaser)) {
            _item.setTeaser(null);
          } else {
            _item.setTeaser(_stmt.getText(_columnIndexOfTeaser));
          }
          if (_stmt.isNull(_columnIndexOfContentAccess)) {
            _item.setContentAccess(null);
          } else {
            _item.setContentAccess(_stmt.getText(_columnIndexOfContentAccess));
          }
          _item.setPlayPosition((int) (_stmt.getLong(_columnIndexOfPlayPosition)));
          _item.setTotalDuration((int) (_stmt.getLong(_columnIndexOfTotalDuration)));
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfStartDt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfStartDt);
          }
          _item.setStartDt(__dateConverterUTC.timeToDate(_tmp_1));
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfCreatedDt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCreatedDt);
          }
          _item.setCreatedDt(__dateConverterUTC.timeToDate(_tmp_2));
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfLastPlayedDt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfLastPlayedDt);
          }
          _item.setLastPlayedDt(__dateConverterUTC.timeToDate(_tmp_3));
          if (_stmt.isNull(_columnIndexOfTagList)) {
            _item.setTagList(null);
          } else {
            _item.setTagList(_stmt.getText(_columnIndexOfTagList));
          }
          final Integer _tmp_4;
          if (_stmt.isNull(_columnIndexOfIsFollowed)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsFollowed));
          }
          _item.setFollowed(_tmp_4 == null ? null : _tmp_4 != 0);
          final Integer _tmp_5;
          if (_stmt.isNull(_columnIndexOfIsRated)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsRated));
          }
          _item.setRated(_tmp_5 == null ? null : _tmp_5 != 0);
          final Integer _tmp_6;
          if (_stmt.isNull(_columnIndexOfIsMylist)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsMylist));
          }
          _item.setMylist(_tmp_6 == null ? null : _tmp_6 != 0);
          if (_stmt.isNull(_columnIndexOfGeoCode)) {
            _item.setGeoCode(null);
          } else {
            _item.setGeoCode(_stmt.getText(_columnIndexOfGeoCode));
          }
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfLanguage)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfLanguage);
          }
          // language and publishDT pass through locals here, but the result is the same as the
          // direct setter form used in the single-row reads.
          _item.setLanguage(_tmp_7);
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfPublishedDt)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfPublishedDt);
          }
          _item.setPublishedDt(_tmp_8);
          final String _tmp_9;
          if (_stmt.isNull(_columnIndexOfFollowDt)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfFollowDt);
          }
          // The date columns are converted exactly as in loadById, so list items and single
          // lookups hold equal Date values for the same row.
          _item.setFollowDt(__dateConverterUTC.timeToDate(_tmp_9));
          final String _tmp_10;
          if (_stmt.isNull(_columnIndexOfMyListDt)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfMyListDt);
          }
          _item.setMyListDt(__dateConverterUTC.timeToDate(_tmp_10));
          final String _tmp_11;
          if (_stmt.isNull(_columnIndexOfRateDt)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfRateDt);
          }
          _item.setRateDt(__dateConverterUTC.timeToDate(_tmp_11));
          final String _tmp_12;
          if (_stmt.isNull(_columnIndexOfDataSyncDt)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfDataSyncDt);
          }
          _item.setDataSyncDT(__dateConverterUTC.timeToDate(_tmp_12));
          final Integer _tmp_13;
          if (_stmt.isNull(_columnIndexOfPostSyncRequired)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = (int) (_stmt.getLong(_columnIndexOfPostSyncRequired));
          }
          _item.setPostSyncRequired(_tmp_13 == null ? null : _tmp_13 != 0);
          // Each row gets its own ContentPlayList, so no instance is shared between list items.
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns every row of one user, whatever its isMyList value, newest isMyListDT first and with
   * no LIMIT. The list is empty when the user has no rows.
   */
  @Override
  public List<ContentPlayList> getPodCastPlayList(final long userInfoId) {
    // Uses the same ordering as getPodcastPlayList, so rows with a NULL isMyListDT come last.
    final String _sql = "SELECT * FROM ContentPlaylist WHERE user_info_id=? ORDER BY isMyListDT DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userInfoId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _columnIndexOfMediaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaID");
        final int _columnIndexOfUserInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_info_id");
        final int _columnIndexOfContentTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentTypeID");
        final int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentID");
        final int _columnIndexOfParentContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentContentID");
        final int _columnIndexOfContentUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentURL");
        final int _columnIndexOfBgImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bgImageURL");
        final int _columnIndexOfPlayerImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playerImageURL");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfTeaser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teaser");
        final int _columnIndexOfContentAccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentAccess");
        final int _columnIndexOfPlayPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playPosition");
        final int _columnIndexOfTotalDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalDuration");
        final int _columnIndexOfStartDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDT");
        final int _columnIndexOfCreatedDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdDT");
        final int _columnIndexOfLastPlayedDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastPlayedDT");
        final int _columnIndexOfTagList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
        final int _columnIndexOfIsFollowed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFollowing");
        final int _columnIndexOfIsRated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRated");
        final int _columnIndexOfIsMylist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMyList");
        final int _columnIndexOfGeoCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "geoCode");
        final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _columnIndexOfPublishedDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publishDT");
        final int _columnIndexOfFollowDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFollowingDT");
        final int _columnIndexOfMyListDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMyListDT");
        final int _columnIndexOfRateDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRatedDT");
        final int _columnIndexOfDataSyncDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataSyncDT");
        final int _columnIndexOfPostSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postSyncRequired");
        final List<ContentPlayList> _result = new ArrayList<ContentPlayList>();
        // Maps rows exactly as getPodcastPlayList does. Only the filter differs, so a change to
        // the row mapping belongs in both loops.
        while (_stmt.step()) {
          final ContentPlayList _item;
          _item = new ContentPlayList();
          _item.setId((long) (_stmt.getLong(_columnIndexOfId)));
          if (_stmt.isNull(_columnIndexOfUid)) {
            _item.setUid(null);
          } else {
            _item.setUid(_stmt.getText(_columnIndexOfUid));
          }
          if (_stmt.isNull(_columnIndexOfMediaId)) {
            _item.setMediaId(null);
          } else {
            _item.setMediaId(_stmt.getText(_columnIndexOfMediaId));
          }
          _item.setUserInfoId((long) (_stmt.getLong(_columnIndexOfUserInfoId)));
          if (_stmt.isNull(_columnIndexOfContentTypeId)) {
            _item.setContentTypeId(null);
          } else {
            _item.setContentTypeId(_stmt.getText(_columnIndexOfContentTypeId));
          }
          if (_stmt.isNull(_columnIndexOfContentId)) {
            _item.setContentId(null);
          } else {
            _item.setContentId(_stmt.getText(_columnIndexOfContentId));
          }
          if (_stmt.isNull(_columnIndexOfParentContentId)) {
            _item.setParentContentId(null);
          } else {
            _item.setParentContentId(_stmt.getText(_columnIndexOfParentContentId));
          }
          if (_stmt.isNull(_columnIndexOfContentUrl)) {
            _item.setContentUrl(null);
          } else {
            _item.setContentUrl(_stmt.getText(_columnIndexOfContentUrl));
          }
          if (_stmt.isNull(_columnIndexOfBgImgUrl)) {
            _item.setBgImgUrl(null);
          } else {
            _item.setBgImgUrl(_stmt.getText(_columnIndexOfBgImgUrl));
          }
          if (_stmt.isNull(_columnIndexOfPlayerImgUrl)) {
            _item.setPlayerImgUrl(null);
          } else {
            _item.setPlayerImgUrl(_stmt.getText(_columnIndexOfPlayerImgUrl));
          }
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _item.setTitle(null);
          } else {
            _item.setTitle(_stmt.getText(_columnIndexOfTitle));
          }
          if (_stmt.isNull(_columnIndexOfTeaser)) {
            _item.setTeaser(null);
          } else {
            _item.setTeaser(_stmt.getText(_columnIndexOfTeaser));
          }
          if (_stmt.isNull(_columnIndexOfContentAccess)) {
            _item.setContentAccess(null);
          } else {
            _item.setContentAccess(_stmt.getText(_columnIndexOfContentAccess));
          }
          _item.setPlayPosition((int) (_stmt.getLong(_columnIndexOfPlayPosition)));
          _item.setTotalDuration((int) (_stmt.getLong(_columnIndexOfTotalDuration)));
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfStartDt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfStartDt);
          }
          _item.setStartDt(__dateConverterUTC.timeToDate(_tmp_1));
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfCreatedDt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCreatedDt);
          }
          _item.setCreatedDt(__dateConverterUTC.timeToDate(_tmp_2));
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfLastPlayedDt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfLastPlayedDt);
          }
          _item.setLastPlayedDt(__dateConverterUTC.timeToDate(_tmp_3));
          if (_stmt.isNull(_columnIndexOfTagList)) {
            _item.setTagList(null);
          } else {
            _item.setTagList(_stmt.getText(_columnIndexOfTagList));
          }
          final Integer _tmp_4;
          if (_stmt.isNull(_columnIndexOfIsFollowed)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsFollowed));
          }
          _item.setFollowed(_tmp_4 == null ? null : _tmp_4 != 0);
          final Integer _tmp_5;
          if (_stmt.isNull(_columnIndexOfIsRated)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsRated));
          }
          _item.setRated(_tmp_5 == null ? null : _tmp_5 != 0);
          final Integer _tmp_6;
          if (_stmt.isNull(_columnIndexOfIsMylist)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsMylist));
          }
          _item.setMylist(_tmp_6 == null ? null : _tmp_6 != 0);
          if (_stmt.isNull(_columnIndexOfGeoCode)) {
            _item.setGeoCode(null);
          } else {
            _item.setGeoCode(_stmt.getText(_columnIndexOfGeoCode));
          }
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfLanguage)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfLanguage);
          }
          _item.setLanguage(_tmp_7);
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfPublishedDt)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfPublishedDt);
          }
          _item.setPublishedDt(_tmp_8);
          final String _tmp_9;
          if (_stmt.isNull(_columnIndexOfFollowDt)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfFollowDt);
          }
          _item.setFollowDt(__dateConverterUTC.timeToDate(_tmp_9));
          final String _tmp_10;
          if (_stmt.isNull(_columnIndexOfMyListDt)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfMyListDt);
          }
          _item.setMyListDt(__dateConverterUTC.timeToDate(_tmp_10));
          final String _tmp_11;
          if (_stmt.isNull(_columnIndexOfRateDt)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfRateDt);
          }
          _item.setRateDt(__dateConverterUTC.timeToDate(_tmp_11));
          final String _tmp_12;
          if (_stmt.isNull(_columnIndexOfDataSyncDt)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfDataSyncDt);
          }
          _item.setDataSyncDT(__dateConverterUTC.timeToDate(_tmp_12));
          final Integer _tmp_13;
          if (_stmt.isNull(_columnIndexOfPostSyncRequired)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = (int) (_stmt.getLong(_columnIndexOfPostSyncRequired));
          }
          _item.setPostSyncRequired(_tmp_13 == null ? null : _tmp_13 != 0);
          _result.add(_item);
        }
        // The list is returned after the loop has read every row, and before finally closes the
        // statement.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Takes rows off My List rather than removing them: the rows stay in the table, with isMyList
   * set to 0 and postSyncRequired set to 1.
   */
  @Override
  public void deleteNRows(final int numberOfRow, final long userInfoId) {
    // The subquery picks the numberOfRow My List rows of this user with the smallest isMyListDT.
    // NULL sorts before any value in ASC order, so rows with no isMyListDT are picked first. Rows
    // already off My List do not count toward the limit. For example, numberOfRow 3 touches at
    // most 3 rows of this user. A negative limit selects every My List row of that user.
    final String _sql = "UPDATE ContentPlaylist SET isMyList = 0 ,postSyncRequired=1 WHERE id IN(SELECT  id  FROM ContentPlaylist WHERE user_info_id=? AND isMyList = 1 ORDER BY isMyListDT ASC LIMIT ?)";
    // Runs as a write inside one transaction, so the subquery's choice of ids and the UPDATE see
    // the same table state.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userInfoId);
        _argIndex = 2;
        // numberOfRow fills the subquery's LIMIT, the second ? in the SQL; userInfoId fills the
        // first.
        _stmt.bindLong(_argIndex, numberOfRow);
        // A single step runs the UPDATE to completion. The statement returns no rows, so the
        // result of step is not needed.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Lists the converters that would have to be handed to the database at build time. The list is
   * empty because DateConverterUTC is created inside this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
