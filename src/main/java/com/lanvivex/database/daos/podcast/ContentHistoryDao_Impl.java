/*
 * Stores and reads per-user ContentHistory rows in a SQLite table through Room, turning each row
 * into a ContentHistory object and back. Writes go through three adapters built once in the
 * constructor; their bind code fills numbered placeholders in one fixed column order. Reads
 * prepare a SELECT, look up column positions by name and copy each column into a fresh entity.
 * Date fields pass through one shared DateConverterUTC that turns a Date into text and back, and
 * the nullable Boolean is stored as 1, 0 or NULL. Every instance method runs through
 * DBUtil.performBlocking, writes inside a transaction and reads without one.
 */
package com.lanvivex.database.daos.podcast;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.lanvivex.database.entities.podcast.ContentHistory;
import com.lanvivex.utilities.DateConverterUTC;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Each method blocks the calling thread until its statement has run and the result is built.
 * Nothing here is asynchronous or observable, so a later write is not pushed to objects that were
 * returned earlier; callers must query again to see changes.
 */
public final class ContentHistoryDao_Impl implements ContentHistoryDao {
  /**
   * The database that all statements run against. Each method asks it for a connection through
   * DBUtil.performBlocking rather than holding one, so this class keeps no open connection between
   * calls.
   */
  private final RoomDatabase __db;

  /**
   * Writes entities with INSERT OR ABORT. Both insert and insertAll use it, so they share the same
   * id handling and the same column order.
   */
  private final EntityInsertAdapter<ContentHistory> __insertAdapterOfContentHistory;

  /**
   * A single converter instance serves the insert and update binders and all five row readers, so
   * a date written on one path is read back with the matching timeToDate. Changing its text format
   * affects both the parsing of rows already stored with the old format and the ORDER BY HistoryDT
   * queries, which compare this text.
   */
  private final DateConverterUTC __dateConverterUTC = new DateConverterUTC();

  /**
   * Deletes by id only. Every other field of the passed entity is ignored, so two entity objects
   * carrying the same id delete the same row.
   */
  private final EntityDeleteOrUpdateAdapter<ContentHistory> __deleteAdapterOfContentHistory;

  /**
   * Rewrites all 24 columns of the row whose id matches the entity. A partly filled entity
   * therefore overwrites the other columns with its nulls and zeros; nothing is merged with the
   * stored values.
   */
  private final EntityDeleteOrUpdateAdapter<ContentHistory> __updateAdapterOfContentHistory;

  /**
   * Builds the three write adapters once. None of them touches the database here; they only supply
   * SQL text and bind code, which the adapter base classes use when insert, insertAll, delete or
   * update calls them.
   */
  public ContentHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfContentHistory = new EntityInsertAdapter<ContentHistory>() {
      @Override
      protected @NonNull String createQuery() {
        // The 24 columns listed here fix placeholder positions 1 to 24 used by bind below, so
        // adding or reordering a column means changing both together. nullif(?, 0) turns an id of
        // 0 into NULL, and the database then assigns the id. Any other id is written as given, and
        // a clash with an existing id makes OR ABORT fail the statement with an exception.
        return "INSERT OR ABORT INTO `ContentHistory` (`id`,`user_info_id`,`mediaID`,`contentTypeID`,`historyDt`,`title`,`teaser`,`contentAccess`,`contentID`,`parentContentID`,`contentURL`,`bgImageURL`,`playerImageURL`,`playPosition`,`totalDuration`,`tags`,`geoCode`,`language`,`publishDT`,`isMyListDT`,`isRatedDT`,`dataSyncDT`,`postSyncRequired`,`isFollowingDT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each of the 24 positions is bound on every call, with NULL where a value is missing. As a
      // result, no value can carry over from an earlier binding of the same statement when several
      // entities are written in a row.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ContentHistory entity) {
        // Position 1 takes the raw id. For a new entity this is 0, which the nullif in the query
        // replaces. For example, id 0 becomes NULL and the database picks the id that insert
        // returns, while id 12 is stored as 12.
        statement.bindLong(1, entity.getId());
        // user_info_id has no null branch; the getter's value is bound straight as a long. The
        // per-user queries below all filter on this column, so a row written with the wrong user
        // id never appears in that user's lists.
        statement.bindLong(2, entity.getUserInfoId());
        // Each nullable text column follows this pattern: a Java null becomes SQL NULL and any
        // other value is bound as text. For mediaID this matters beyond storage:
        // getContentHistoryListForUI skips rows where it is NULL, and deleteContentHistory removes
        // them.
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
        // historyDt is stored as the text that dateToTime returns, or as NULL when the converter
        // yields null. The list queries order by this column, so their ordering compares this text
        // rather than a numeric time.
        final String _tmp = __dateConverterUTC.dateToTime(entity.getHistoryDt());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp);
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
        // playPosition and totalDuration are bound as plain integers with no null case.
        // playPosition also carries the -500 value that deleteNRows writes and two list queries
        // filter out, so any row holding -500 here is hidden from those lists, whoever wrote it.
        statement.bindLong(14, entity.getPlayPosition());
        statement.bindLong(15, entity.getTotalDuration());
        if (entity.getTagList() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getTagList());
        }
        if (entity.getGeoCode() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getGeoCode());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getLanguage());
        }
        // publishDT, unlike the other date-like columns, is stored as the entity's own string and
        // does not pass through the converter. Its format is therefore whatever the caller set,
        // and no code here parses it.
        if (entity.getPublishedDt() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getPublishedDt());
        }
        final String _tmp_1 = __dateConverterUTC.dateToTime(entity.getMyListDt());
        if (_tmp_1 == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, _tmp_1);
        }
        final String _tmp_2 = __dateConverterUTC.dateToTime(entity.getRateDt());
        if (_tmp_2 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_2);
        }
        final String _tmp_3 = __dateConverterUTC.dateToTime(entity.getDataSyncDT());
        if (_tmp_3 == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, _tmp_3);
        }
        // postSyncRequired has three states: true binds 1, false binds 0, and null binds NULL. The
        // readers map 0 to false, any other number to true, and NULL back to null, so all three
        // states survive a round trip.
        final Integer _tmp_4;
        if (entity.getPostSyncRequired() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.getPostSyncRequired() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, _tmp_4);
        }
        // isFollowingDT takes the last slot, 24, matching the end of the column list in the query.
        // The update adapter repeats the same order and adds slot 25 for its WHERE clause.
        final String _tmp_5 = __dateConverterUTC.dateToTime(entity.getFollowDt());
        if (_tmp_5 == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, _tmp_5);
        }
      }
    };
    // The delete adapter's statement changes at most the rows whose id equals the bound value. A
    // missing id changes nothing and raises no error.
    this.__deleteAdapterOfContentHistory = new EntityDeleteOrUpdateAdapter<ContentHistory>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `ContentHistory` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ContentHistory entity) {
        // Only the id is bound, because the DELETE has a single placeholder.
        statement.bindLong(1, entity.getId());
      }
    };
    // The update adapter's SET clause lists all 24 columns in the insert's order, so positions 1
    // to 24 bind exactly as in the insert adapter. Position 25 is the WHERE id, and OR ABORT makes
    // a constraint failure throw instead of skipping the row.
    this.__updateAdapterOfContentHistory = new EntityDeleteOrUpdateAdapter<ContentHistory>() {
      @Override
      protected @NonNull String createQuery() {
        return "UPDATE OR ABORT `ContentHistory` SET `id` = ?,`user_info_id` = ?,`mediaID` = ?,`contentTypeID` = ?,`historyDt` = ?,`title` = ?,`teaser` = ?,`contentAccess` = ?,`contentID` = ?,`parentContentID` = ?,`contentURL` = ?,`bgImageURL` = ?,`playerImageURL` = ?,`playPosition` = ?,`totalDuration` = ?,`tags` = ?,`geoCode` = ?,`language` = ?,`publishDT` = ?,`isMyListDT` = ?,`isRatedDT` = ?,`dataSyncDT` = ?,`postSyncRequired` = ?,`isFollowingDT` = ? WHERE `id` = ?";
      }

      // Unlike the insert binder, there is no nullif around the id. An entity whose id is still 0
      // is matched literally and updates no row unless one already has id 0; no new row is ever
      // created by an update.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ContentHistory entity) {
        // Position 1 writes the id into SET, and position 25 below uses the same getId for the
        // WHERE. The update can therefore only rewrite a row to the id it already has, never move
        // it to a new id.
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
        // These converter calls must stay in step with the insert binder, because the readers
        // decode every row the same way, whichever path wrote it.
        final String _tmp = __dateConverterUTC.dateToTime(entity.getHistoryDt());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp);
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
        statement.bindLong(14, entity.getPlayPosition());
        statement.bindLong(15, entity.getTotalDuration());
        if (entity.getTagList() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getTagList());
        }
        if (entity.getGeoCode() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getGeoCode());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getLanguage());
        }
        if (entity.getPublishedDt() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getPublishedDt());
        }
        final String _tmp_1 = __dateConverterUTC.dateToTime(entity.getMyListDt());
        if (_tmp_1 == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, _tmp_1);
        }
        final String _tmp_2 = __dateConverterUTC.dateToTime(entity.getRateDt());
        if (_tmp_2 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_2);
        }
        final String _tmp_3 = __dateConverterUTC.dateToTime(entity.getDataSyncDT());
        if (_tmp_3 == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, _tmp_3);
        }
        final Integer _tmp_4;
        if (entity.getPostSyncRequired() == null) {
          _tmp_4 = null;
        } else {
          // Uses the same three-state mapping as the insert path: true is 1, false is 0, null is
          // NULL.
          _tmp_4 = entity.getPostSyncRequired() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, _tmp_4);
        }
        final String _tmp_5 = __dateConverterUTC.dateToTime(entity.getFollowDt());
        if (_tmp_5 == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, _tmp_5);
        }
        // The 25th placeholder selects the row to rewrite. If no row has this id, the statement
        // changes nothing and throws no error.
        statement.bindLong(25, entity.getId());
      }
    };
  }

  /**
   * Inserts the whole list in one transaction, so the rows are stored together. If any row fails,
   * for example on an id that already exists, the exception leaves the block and the transaction
   * is not committed, so none of the list is kept. The assigned ids are not returned; callers that
   * need them use insert.
   */
  @Override
  public void insertAll(final List<ContentHistory> data) {
    // The flags ask for a writable connection (isReadOnly false) inside a transaction
    // (inTransaction true). The lambda returns null because the block's result is unused.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfContentHistory.insert(_connection, data);
      return null;
    });
  }

  /**
   * Returns the row id SQLite gives the new row: for an entity with id 0 this is the newly
   * assigned id, and for any other id it is that id. The entity object itself is not changed, so a
   * caller who wants later update or delete calls to find the row must set this id on it.
   */
  @Override
  public long insert(final ContentHistory data) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfContentHistory.insertAndReturnId(_connection, data);
    });
  }

  /**
   * The adapter's count of deleted rows is dropped here, so a caller cannot tell whether the id
   * existed.
   */
  @Override
  public void delete(final ContentHistory data) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfContentHistory.handle(_connection, data);
      return null;
    });
  }

  /**
   * As with delete, the number of rows changed is discarded. An entity whose id is not in the
   * table passes silently; a caller who must know whether the row exists can check with loadById
   * first.
   */
  @Override
  public void update(final ContentHistory data) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfContentHistory.handle(_connection, data);
      return null;
    });
  }

  /**
   * Returns the number of rows in the whole table, not a list. The count covers all users and
   * includes rows with playPosition -500 and rows with a NULL mediaID.
   */
  @Override
  public int getAll() {
    final String _sql = "SELECT COUNT(*) FROM ContentHistory";
    // The read flags request a read-only connection and no transaction; a single SELECT needs
    // none.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // COUNT(*) without GROUP BY yields exactly one row, so step() succeeds here. The 0 branch
        // covers only a statement that returns no row at all.
        if (_stmt.step()) {
          final int _tmp;
          // The 64-bit count is narrowed to int. Beyond Integer.MAX_VALUE rows it would wrap; for
          // example, 2147483648 becomes -2147483648.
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

  /**
   * Looks a row up by id and returns it, or null when no row has that id. The parameter is an int
   * while ids are bound elsewhere as long, so ids above Integer.MAX_VALUE cannot be requested
   * through this method.
   */
  @Override
  public ContentHistory loadById(final int Id) {
    final String _sql = "SELECT * FROM ContentHistory WHERE id =?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, Id);
        // Column positions are resolved by name once, before stepping, and then reused for every
        // field. getColumnIndexOrThrow throws if the result lacks any of these 24 names, so a
        // table without one of them fails before any row is read rather than filling the wrong
        // fields.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUserInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_info_id");
        final int _columnIndexOfMediaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaID");
        final int _columnIndexOfContentTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentTypeID");
        final int _columnIndexOfHistoryDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyDt");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfTeaser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teaser");
        final int _columnIndexOfContentAccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentAccess");
        final int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentID");
        final int _columnIndexOfParentContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentContentID");
        final int _columnIndexOfContentUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentURL");
        final int _columnIndexOfBgImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bgImageURL");
        final int _columnIndexOfPlayerImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playerImageURL");
        final int _columnIndexOfPlayPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playPosition");
        final int _columnIndexOfTotalDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalDuration");
        final int _columnIndexOfTagList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
        final int _columnIndexOfGeoCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "geoCode");
        final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _columnIndexOfPublishedDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publishDT");
        final int _columnIndexOfMyListDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMyListDT");
        final int _columnIndexOfRateDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRatedDT");
        final int _columnIndexOfDataSyncDT = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataSyncDT");
        final int _columnIndexOfPostSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postSyncRequired");
        final int _columnIndexOfFollowDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFollowingDT");
        final ContentHistory _result;
        // Only the first row is read. Since the match is on id, this is the single row with that
        // id whenever ids are unique.
        if (_stmt.step()) {
          _result = new ContentHistory();
          final long _tmpId;
          // id and user_info_id are read with getLong and no NULL check, so a NULL stored in
          // either would come back as 0.
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _result.setId(_tmpId);
          final long _tmpUserInfoId;
          _tmpUserInfoId = _stmt.getLong(_columnIndexOfUserInfoId);
          _result.setUserInfoId(_tmpUserInfoId);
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
          // Date columns are read as text, with NULL kept as null, and handed to timeToDate. What
          // timeToDate returns for null or unparsable text is decided by the converter, not here.
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfHistoryDt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfHistoryDt);
          }
          final Date _tmpHistoryDt;
          _tmpHistoryDt = __dateConverterUTC.timeToDate(_tmp);
          _result.setHistoryDt(_tmpHistoryDt);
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
          final int _tmpPlayPosition;
          // playPosition and totalDuration come back as long and are narrowed to int to match the
          // setters. A stored value outside int range would be truncated; for example, 4294967297
          // becomes 1.
          _tmpPlayPosition = (int) (_stmt.getLong(_columnIndexOfPlayPosition));
          _result.setPlayPosition(_tmpPlayPosition);
          final int _tmpTotalDuration;
          _tmpTotalDuration = (int) (_stmt.getLong(_columnIndexOfTotalDuration));
          _result.setTotalDuration(_tmpTotalDuration);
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
          // publishDT is copied as the stored string with no Date conversion, mirroring how the
          // binders write it.
          _result.setPublishedDt(_tmpPublishedDt);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfMyListDt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfMyListDt);
          }
          final Date _tmpMyListDt;
          _tmpMyListDt = __dateConverterUTC.timeToDate(_tmp_1);
          _result.setMyListDt(_tmpMyListDt);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfRateDt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfRateDt);
          }
          final Date _tmpRateDt;
          _tmpRateDt = __dateConverterUTC.timeToDate(_tmp_2);
          _result.setRateDt(_tmpRateDt);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfDataSyncDT)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDataSyncDT);
          }
          final Date _tmpDataSyncDT;
          _tmpDataSyncDT = __dateConverterUTC.timeToDate(_tmp_3);
          _result.setDataSyncDT(_tmpDataSyncDT);
          // postSyncRequired goes through Integer first so that NULL can be told apart from 0
          // before the Boolean is built. For example, a stored 2 reads as true, 0 as false, and
          // NULL as null.
          final Integer _tmp_4;
          if (_stmt.isNull(_columnIndexOfPostSyncRequired)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfPostSyncRequired));
          }
          final Boolean _tmpPostSyncRequired;
          if (_tmp_4 == null) {
            _tmpPostSyncRequired = null;
          } else {
            _tmpPostSyncRequired = _tmp_4 != 0;
          }
          _result.setPostSyncRequired(_tmpPostSyncRequired);
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfFollowDt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfFollowDt);
          }
          final Date _tmpFollowDt;
          _tmpFollowDt = __dateConverterUTC.timeToDate(_tmp_5);
          _result.setFollowDt(_tmpFollowDt);
        } else {
          // An empty result gives null rather than an exception, so every caller must check for
          // null.
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a
        // converter call throws partway through.
        _stmt.close();
      }
    });
  }

  /**
   * Finds a row matching a content id, a media id and a user id at once, and returns it, or null
   * when nothing matches. If several rows share all three values, the query has no ORDER BY, so
   * which one comes back is not fixed.
   */
  @Override
  public ContentHistory getContentHistoryData(final String itemId, final long userInfoId,
      final String mediaId) {
    // The query writes ContentID while the readers use contentID. SQLite treats column names
    // without regard to case, so both name the same column.
    final String _sql = "SELECT * FROM ContentHistory WHERE ContentID =? AND mediaID= ? AND user_info_id=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null itemId is bound as NULL, and contentID = NULL is never true in SQL. A null
        // argument therefore always yields null, even when rows with a NULL contentID exist.
        if (itemId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, itemId);
        }
        _argIndex = 2;
        // The same NULL rule applies to mediaId: a null argument matches nothing, so rows whose
        // mediaID is NULL can never be found through this method.
        if (mediaId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mediaId);
        }
        _argIndex = 3;
        // Position 3 takes the user id. Binding follows the order of the placeholders in the SQL,
        // which differs from the method's parameter order.
        _stmt.bindLong(_argIndex, userInfoId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUserInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_info_id");
        final int _columnIndexOfMediaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaID");
        final int _columnIndexOfContentTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentTypeID");
        final int _columnIndexOfHistoryDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyDt");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfTeaser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teaser");
        final int _columnIndexOfContentAccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentAccess");
        final int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentID");
        final int _columnIndexOfParentContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentContentID");
        final int _columnIndexOfContentUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentURL");
        final int _columnIndexOfBgImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bgImageURL");
        final int _columnIndexOfPlayerImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playerImageURL");
        final int _columnIndexOfPlayPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playPosition");
        final int _columnIndexOfTotalDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalDuration");
        final int _columnIndexOfTagList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
        final int _columnIndexOfGeoCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "geoCode");
        final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _columnIndexOfPublishedDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publishDT");
        final int _columnIndexOfMyListDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMyListDT");
        final int _columnIndexOfRateDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRatedDT");
        final int _columnIndexOfDataSyncDT = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataSyncDT");
        final int _columnIndexOfPostSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postSyncRequired");
        final int _columnIndexOfFollowDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFollowingDT");
        final ContentHistory _result;
        // The row is mapped field by field exactly as in loadById; only the first matching row
        // becomes the result.
        if (_stmt.step()) {
          _result = new ContentHistory();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _result.setId(_tmpId);
          final long _tmpUserInfoId;
          _tmpUserInfoId = _stmt.getLong(_columnIndexOfUserInfoId);
          _result.setUserInfoId(_tmpUserInfoId);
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
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfHistoryDt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfHistoryDt);
          }
          final Date _tmpHistoryDt;
          _tmpHistoryDt = __dateConverterUTC.timeToDate(_tmp);
          _result.setHistoryDt(_tmpHistoryDt);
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
          final int _tmpPlayPosition;
          _tmpPlayPosition = (int) (_stmt.getLong(_columnIndexOfPlayPosition));
          _result.setPlayPosition(_tmpPlayPosition);
          final int _tmpTotalDuration;
          _tmpTotalDuration = (int) (_stmt.getLong(_columnIndexOfTotalDuration));
          _result.setTotalDuration(_tmpTotalDuration);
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
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfMyListDt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfMyListDt);
          }
          final Date _tmpMyListDt;
          _tmpMyListDt = __dateConverterUTC.timeToDate(_tmp_1);
          _result.setMyListDt(_tmpMyListDt);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfRateDt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfRateDt);
          }
          final Date _tmpRateDt;
          _tmpRateDt = __dateConverterUTC.timeToDate(_tmp_2);
          _result.setRateDt(_tmpRateDt);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfDataSyncDT)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDataSyncDT);
          }
          final Date _tmpDataSyncDT;
          _tmpDataSyncDT = __dateConverterUTC.timeToDate(_tmp_3);
          _result.setDataSyncDT(_tmpDataSyncDT);
          final Integer _tmp_4;
          if (_stmt.isNull(_columnIndexOfPostSyncRequired)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfPostSyncRequired));
          }
          final Boolean _tmpPostSyncRequired;
          if (_tmp_4 == null) {
            _tmpPostSyncRequired = null;
          } else {
            _tmpPostSyncRequired = _tmp_4 != 0;
          }
          _result.setPostSyncRequired(_tmpPostSyncRequired);
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfFollowDt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfFollowDt);
          }
          final Date _tmpFollowDt;
          _tmpFollowDt = __dateConverterUTC.timeToDate(_tmp_5);
          _result.setFollowDt(_tmpFollowDt);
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
   * Returns every row of one user, newest first. This includes rows marked with playPosition -500
   * and rows with a NULL mediaID; getContentHistoryListWithoutDeletion and
   * getContentHistoryListForUI return narrower sets.
   */
  @Override
  public List<ContentHistory> getContentHistoryList(final long userInfoId) {
    // ORDER BY compares the stored historyDt text, so newest-first holds only as far as the
    // converter's text sorts in time order. Rows with a NULL historyDt come last in descending
    // order, because SQLite sorts NULL as the smallest value.
    final String _sql = "SELECT * FROM ContentHistory WHERE user_info_id=? ORDER BY HistoryDT DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userInfoId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUserInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_info_id");
        final int _columnIndexOfMediaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaID");
        final int _columnIndexOfContentTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentTypeID");
        final int _columnIndexOfHistoryDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyDt");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfTeaser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teaser");
        final int _columnIndexOfContentAccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentAccess");
        final int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentID");
        final int _columnIndexOfParentContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentContentID");
        final int _columnIndexOfContentUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentURL");
        final int _columnIndexOfBgImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bgImageURL");
        final int _columnIndexOfPlayerImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playerImageURL");
        final int _columnIndexOfPlayPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playPosition");
        final int _columnIndexOfTotalDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalDuration");
        final int _columnIndexOfTagList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
        final int _columnIndexOfGeoCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "geoCode");
        final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _columnIndexOfPublishedDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publishDT");
        final int _columnIndexOfMyListDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMyListDT");
        final int _columnIndexOfRateDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRatedDT");
        final int _columnIndexOfDataSyncDT = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataSyncDT");
        final int _columnIndexOfPostSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postSyncRequired");
        final int _columnIndexOfFollowDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFollowingDT");
        // The list starts empty and is returned even when no row matches. An unknown user
        // therefore gets an empty list, never null.
        final List<ContentHistory> _result = new ArrayList<ContentHistory>();
        // Each step() moves to the next row in query order. A fresh ContentHistory is built for
        // each row, so the list entries share no state with one another.
        while (_stmt.step()) {
          final ContentHistory _item;
          _item = new ContentHistory();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _item.setId(_tmpId);
          final long _tmpUserInfoId;
          _tmpUserInfoId = _stmt.getLong(_columnIndexOfUserInfoId);
          _item.setUserInfoId(_tmpUserInfoId);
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
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfHistoryDt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfHistoryDt);
          }
          final Date _tmpHistoryDt;
          _tmpHistoryDt = __dateConverterUTC.timeToDate(_tmp);
          _item.setHistoryDt(_tmpHistoryDt);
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
          final int _tmpPlayPosition;
          _tmpPlayPosition = (int) (_stmt.getLong(_columnIndexOfPlayPosition));
          _item.setPlayPosition(_tmpPlayPosition);
          final int _tmpTotalDuration;
          _tmpTotalDuration = (int) (_stmt.getLong(_columnIndexOfTotalDuration));
          _item.setTotalDuration(_tmpTotalDuration);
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
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfMyListDt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfMyListDt);
          }
          final Date _tmpMyListDt;
          _tmpMyListDt = __dateConverterUTC.timeToDate(_tmp_1);
          _item.setMyListDt(_tmpMyListDt);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfRateDt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfRateDt);
          }
          final Date _tmpRateDt;
          _tmpRateDt = __dateConverterUTC.timeToDate(_tmp_2);
          _item.setRateDt(_tmpRateDt);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfDataSyncDT)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDataSyncDT);
          }
          final Date _tmpDataSyncDT;
          _tmpDataSyncDT = __dateConverterUTC.timeToDate(_tmp_3);
          _item.setDataSyncDT(_tmpDataSyncDT);
          final Integer _tmp_4;
          if (_stmt.isNull(_columnIndexOfPostSyncRequired)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfPostSyncRequired));
          }
          final Boolean _tmpPostSyncRequired;
          if (_tmp_4 == null) {
            _tmpPostSyncRequired = null;
          } else {
            _tmpPostSyncRequired = _tmp_4 != 0;
          }
          _item.setPostSyncRequired(_tmpPostSyncRequired);
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfFollowDt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfFollowDt);
          }
          final Date _tmpFollowDt;
          _tmpFollowDt = __dateConverterUTC.timeToDate(_tmp_5);
          _item.setFollowDt(_tmpFollowDt);
          // Entries are appended in the order the query returns them, which keeps the descending
          // historyDt order.
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns at most numberOfRow of the user's newest rows, leaving out rows with playPosition -500
   * and rows without a mediaID. For example, with 10 rows of which 3 are at -500 and 1 has a NULL
   * mediaID, numberOfRow 5 returns the 5 newest of the remaining 6.
   */
  @Override
  public List<ContentHistory> getContentHistoryListForUI(final long userInfoId,
      final int numberOfRow) {
    // NOTNULL is SQLite's spelling of IS NOT NULL. Both filters run before LIMIT, so excluded rows
    // do not use up the requested count.
    final String _sql = "SELECT * FROM ContentHistory WHERE user_info_id=? AND playPosition != -500 AND mediaID NOTNULL ORDER BY HistoryDT DESC LIMIT ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userInfoId);
        _argIndex = 2;
        // numberOfRow fills the LIMIT. A value of 0 returns an empty list, and by SQLite's rule a
        // negative number removes the limit and returns every matching row.
        _stmt.bindLong(_argIndex, numberOfRow);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUserInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_info_id");
        final int _columnIndexOfMediaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaID");
        final int _columnIndexOfContentTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentTypeID");
        final int _columnIndexOfHistoryDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyDt");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfTeaser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teaser");
        final int _columnIndexOfContentAccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentAccess");
        final int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentID");
        final int _columnIndexOfParentContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentContentID");
        final int _columnIndexOfContentUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentURL");
        final int _columnIndexOfBgImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bgImageURL");
        final int _columnIndexOfPlayerImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playerImageURL");
        final int _columnIndexOfPlayPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playPosition");
        final int _columnIndexOfTotalDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalDuration");
        final int _columnIndexOfTagList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
        final int _columnIndexOfGeoCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "geoCode");
        final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _columnIndexOfPublishedDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publishDT");
        final int _columnIndexOfMyListDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMyListDT");
        final int _columnIndexOfRateDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRatedDT");
        final int _columnIndexOfDataSyncDT = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataSyncDT");
        final int _columnIndexOfPostSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postSyncRequired");
        final int _columnIndexOfFollowDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFollowingDT");
        final List<ContentHistory> _result = new ArrayList<ContentHistory>();
        // The loop ends when the limit is reached or the rows run out, so the list may hold fewer
        // than numberOfRow entries.
        while (_stmt.step()) {
          final ContentHistory _item;
          _item = new ContentHistory();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _item.setId(_tmpId);
          final long _tmpUserInfoId;
          _tmpUserInfoId = _stmt.getLong(_columnIndexOfUserInfoId);
          _item.setUserInfoId(_tmpUserInfoId);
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
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfHistoryDt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfHistoryDt);
          }
          final Date _tmpHistoryDt;
          _tmpHistoryDt = __dateConverterUTC.timeToDate(_tmp);
          _item.setHistoryDt(_tmpHistoryDt);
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
          final int _tmpPlayPosition;
          _tmpPlayPosition = (int) (_stmt.getLong(_columnIndexOfPlayPosition));
          _item.setPlayPosition(_tmpPlayPosition);
          final int _tmpTotalDuration;
          _tmpTotalDuration = (int) (_stmt.getLong(_columnIndexOfTotalDuration));
          _item.setTotalDuration(_tmpTotalDuration);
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
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfMyListDt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfMyListDt);
          }
          final Date _tmpMyListDt;
          _tmpMyListDt = __dateConverterUTC.timeToDate(_tmp_1);
          _item.setMyListDt(_tmpMyListDt);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfRateDt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfRateDt);
          }
          final Date _tmpRateDt;
          _tmpRateDt = __dateConverterUTC.timeToDate(_tmp_2);
          _item.setRateDt(_tmpRateDt);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfDataSyncDT)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDataSyncDT);
          }
          final Date _tmpDataSyncDT;
          _tmpDataSyncDT = __dateConverterUTC.timeToDate(_tmp_3);
          _item.setDataSyncDT(_tmpDataSyncDT);
          final Integer _tmp_4;
          if (_stmt.isNull(_columnIndexOfPostSyncRequired)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfPostSyncRequired));
          }
          final Boolean _tmpPostSyncRequired;
          if (_tmp_4 == null) {
            _tmpPostSyncRequired = null;
          } else {
            _tmpPostSyncRequired = _tmp_4 != 0;
          }
          _item.setPostSyncRequired(_tmpPostSyncRequired);
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfFollowDt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfFollowDt);
          }
          final Date _tmpFollowDt;
          _tmpFollowDt = __dateConverterUTC.timeToDate(_tmp_5);
          _item.setFollowDt(_tmpFollowDt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Like getContentHistoryList, but leaves out rows whose playPosition is -500. Unlike
   * getContentHistoryListForUI, it keeps rows with a NULL mediaID and applies no row limit.
   */
  @Override
  public List<ContentHistory> getContentHistoryListWithoutDeletion(final long userInfoId) {
    final String _sql = "SELECT * FROM ContentHistory WHERE user_info_id=? AND playPosition != -500 ORDER BY HistoryDT DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userInfoId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUserInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_info_id");
        final int _columnIndexOfMediaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaID");
        final int _columnIndexOfContentTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentTypeID");
        final int _columnIndexOfHistoryDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyDt");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfTeaser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teaser");
        final int _columnIndexOfContentAccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentAccess");
        final int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentID");
        final int _columnIndexOfParentContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentContentID");
        final int _columnIndexOfContentUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentURL");
        final int _columnIndexOfBgImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bgImageURL");
        final int _columnIndexOfPlayerImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playerImageURL");
        final int _columnIndexOfPlayPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playPosition");
        final int _columnIndexOfTotalDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalDuration");
        final int _columnIndexOfTagList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
        final int _columnIndexOfGeoCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "geoCode");
        final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _columnIndexOfPublishedDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publishDT");
        final int _columnIndexOfMyListDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMyListDT");
        final int _columnIndexOfRateDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRatedDT");
        final int _columnIndexOfDataSyncDT = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataSyncDT");
        final int _columnIndexOfPostSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postSyncRequired");
        final int _columnIndexOfFollowDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFollowingDT");
        final List<ContentHistory> _result = new ArrayList<ContentHistory>();
        // Rows are mapped with the same field-by-field copy as the other readers, so any change to
        // column handling has to be made in each of them.
        while (_stmt.step()) {
          final ContentHistory _item;
          _item = new ContentHistory();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _item.setId(_tmpId);
          final long _tmpUserInfoId;
          _tmpUserInfoId = _stmt.getLong(_columnIndexOfUserInfoId);
          _item.setUserInfoId(_tmpUserInfoId);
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
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfHistoryDt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfHistoryDt);
          }
          final Date _tmpHistoryDt;
          _tmpHistoryDt = __dateConverterUTC.timeToDate(_tmp);
          _item.setHistoryDt(_tmpHistoryDt);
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
          final int _tmpPlayPosition;
          _tmpPlayPosition = (int) (_stmt.getLong(_columnIndexOfPlayPosition));
          _item.setPlayPosition(_tmpPlayPosition);
          final int _tmpTotalDuration;
          _tmpTotalDuration = (int) (_stmt.getLong(_columnIndexOfTotalDuration));
          _item.setTotalDuration(_tmpTotalDuration);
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
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfMyListDt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfMyListDt);
          }
          final Date _tmpMyListDt;
          _tmpMyListDt = __dateConverterUTC.timeToDate(_tmp_1);
          _item.setMyListDt(_tmpMyListDt);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfRateDt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfRateDt);
          }
          final Date _tmpRateDt;
          _tmpRateDt = __dateConverterUTC.timeToDate(_tmp_2);
          _item.setRateDt(_tmpRateDt);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfDataSyncDT)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDataSyncDT);
          }
          final Date _tmpDataSyncDT;
          _tmpDataSyncDT = __dateConverterUTC.timeToDate(_tmp_3);
          _item.setDataSyncDT(_tmpDataSyncDT);
          final Integer _tmp_4;
          if (_stmt.isNull(_columnIndexOfPostSyncRequired)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfPostSyncRequired));
          }
          final Boolean _tmpPostSyncRequired;
          if (_tmp_4 == null) {
            _tmpPostSyncRequired = null;
          } else {
            _tmpPostSyncRequired = _tmp_4 != 0;
          }
          _item.setPostSyncRequired(_tmpPostSyncRequired);
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfFollowDt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfFollowDt);
          }
          final Date _tmpFollowDt;
          _tmpFollowDt = __dateConverterUTC.timeToDate(_tmp_5);
          _item.setFollowDt(_tmpFollowDt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Picks the user's numberOfRow oldest rows by historyDt and updates them in place. They stay in
   * the table, in getAll's count and in getContentHistoryList, but drop out of the two lists that
   * filter on -500. Setting postSyncRequired to 1 makes these rows read back with that flag true.
   */
  @Override
  public void deleteNRows(final int numberOfRow, final long userInfoId) {
    // Marks the oldest rows as removed (playPosition -500) instead of deleting them
    final String _sql = "UPDATE ContentHistory SET playPosition = -500, postSyncRequired=1 WHERE id IN(SELECT  id  FROM ContentHistory WHERE user_info_id=? ORDER BY HistoryDT ASC LIMIT ?)";
    // The subquery does not skip rows already marked, so earlier-marked rows count toward
    // numberOfRow. For example, with rows A to E from oldest to newest and A and B already at
    // -500, a call with 2 selects A and B again and changes no new row. Rows with a NULL historyDt
    // sort first in ascending order and are chosen first.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userInfoId);
        _argIndex = 2;
        // numberOfRow is the LIMIT of the subquery: 0 marks nothing, and a negative value marks
        // every row of the user.
        _stmt.bindLong(_argIndex, numberOfRow);
        // One step() executes the UPDATE. There is no row to read, and the number of changed rows
        // is not reported to the caller.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Removes rows for real, unlike deleteNRows: every row with a NULL mediaID is deleted, for all
   * users at once, since the query has no user filter. These are the same rows that
   * getContentHistoryListForUI leaves out.
   */
  @Override
  public void deleteContentHistory() {
    final String _sql = "DELETE FROM ContentHistory WHERE mediaID IS NULL";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step() runs the DELETE inside the write transaction; an empty match deletes
        // nothing and raises no error.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Lists converter classes that must be supplied from outside. It is empty because the
   * DateConverterUTC this class relies on is created in its own field.
   */
  public static @NonNull List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
