/*
 * Stores MatchPredictions entities in the match_predictions table through Room, turning each row
 * into an object and each object into bound statement arguments. The constructor builds three
 * statement adapters: insert-or-replace, delete by id and update by id. The write methods hand
 * those adapters a connection inside DBUtil.performBlocking. Every read method follows one path:
 * prepare the SQL, bind arguments in placeholder order, find column positions by name, step
 * through the rows, build each entity with its six-argument constructor, fill the remaining
 * columns through setters, then close the statement. One DateConverter instance translates
 * match_date in both directions, and postSyncRequired is kept as 1, 0 or NULL.
 */
package com.lanvivex.database.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.lanvivex.database.entities.MatchPredictions;
import com.lanvivex.utilities.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Suppresses unchecked and deprecation warnings for the whole class and changes nothing at run
 * time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MatchPredictionsDao_Impl implements MatchPredictionsDao {
  // The Room database handle shared by every method. Each call borrows a connection from it
  // through DBUtil.performBlocking and uses that connection only inside its lambda.
  private final RoomDatabase __db;

  // One converter instance is used by all binding and reading code, so every write and every read
  // of match_date goes through the same dateToTime and timeToDate pair.
  private final DateConverter __dateConverter = new DateConverter();

  // Holds the insert-or-replace statement and binds all eleven columns for each entity passed to
  // insertMatchPredictionRow.
  private final EntityInsertAdapter<MatchPredictions> __insertAdapterOfMatchPredictions;

  // Binds only the id, so deleteMatchPredictionRow removes the row whose id equals the entity's id
  // and ignores every other field of the passed entity.
  private final EntityDeleteOrUpdateAdapter<MatchPredictions> __deleteAdapterOfMatchPredictions;

  // Rewrites every column of the row whose id equals the entity's id. The id is bound twice: once
  // as the new value and once in the WHERE clause.
  private final EntityDeleteOrUpdateAdapter<MatchPredictions> __updateAdapterOfMatchPredictions;

  // Creates the three write adapters up front. None of them can touch the database until a write
  // method passes in a connection, so building the DAO runs no SQL.
  public MatchPredictionsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Each adapter is an anonymous subclass. createQuery supplies its SQL and bind fills the
    // placeholders, and Room prepares and runs the statement when insert or handle is called with
    // a connection.
    this.__insertAdapterOfMatchPredictions = new EntityInsertAdapter<MatchPredictions>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Columns and placeholders pair by position, and bind below uses the same order, so adding
        // or moving a column means renumbering every index in bind. nullif(?, 0) turns an id of 0
        // into NULL, so an entity whose id is still 0 hands the database NULL for the key instead
        // of writing 0. OR REPLACE makes a row whose id or other unique value already exists get
        // replaced rather than raising a conflict.
        return "INSERT OR REPLACE INTO `match_predictions` (`id`,`match_id`,`season_info_id`,`line_up_model`,`correct_score_model`,`man_of_the_match_model`,`first_scorer_model`,`match_date`,`appearance_dt`,`postSyncRequired`,`competition_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      // Indices are 1-based, as in SQLite, and must follow the column list in createQuery exactly.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MatchPredictions entity) {
        // id, match_id and season_info_id go through bindLong with no null check. Every later
        // column is checked and binds SQL NULL when its getter returns null.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getMatchId());
        statement.bindLong(3, entity.getSeasonInfoId());
        if (entity.getLineUpModel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLineUpModel());
        }
        if (entity.getCorrectScoreModel() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCorrectScoreModel());
        }
        if (entity.getManOfTheMatchModel() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getManOfTheMatchModel());
        }
        if (entity.getFirstScorerModel() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getFirstScorerModel());
        }
        // match_date is stored as the text that dateToTime produces. A null date, or any date the
        // converter maps to null, is written as SQL NULL.
        final String _tmp = __dateConverter.dateToTime(entity.getMatchDate());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp);
        }
        if (entity.getAppearanceDt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getAppearanceDt());
        }
        // A three-state flag: null stays NULL, true is stored as 1 and false as 0, so reads can
        // tell an unset flag from false.
        final Integer _tmp_1 = entity.getPostSyncRequired() == null ? null : (entity.getPostSyncRequired() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
        if (entity.getCompetitionID() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getCompetitionID());
        }
      }
    };
    this.__deleteAdapterOfMatchPredictions = new EntityDeleteOrUpdateAdapter<MatchPredictions>() {
      @Override
      @NonNull
      protected String createQuery() {
        // If no row has that id, the statement changes nothing and raises no error.
        return "DELETE FROM `match_predictions` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MatchPredictions entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfMatchPredictions = new EntityDeleteOrUpdateAdapter<MatchPredictions>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation abort this statement. Because the same id fills
        // both the SET slot and the WHERE slot, the key itself never changes through this adapter.
        return "UPDATE OR ABORT `match_predictions` SET `id` = ?,`match_id` = ?,`season_info_id` = ?,`line_up_model` = ?,`correct_score_model` = ?,`man_of_the_match_model` = ?,`first_scorer_model` = ?,`match_date` = ?,`appearance_dt` = ?,`postSyncRequired` = ?,`competition_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MatchPredictions entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getMatchId());
        statement.bindLong(3, entity.getSeasonInfoId());
        if (entity.getLineUpModel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLineUpModel());
        }
        if (entity.getCorrectScoreModel() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCorrectScoreModel());
        }
        if (entity.getManOfTheMatchModel() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getManOfTheMatchModel());
        }
        if (entity.getFirstScorerModel() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getFirstScorerModel());
        }
        final String _tmp = __dateConverter.dateToTime(entity.getMatchDate());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp);
        }
        if (entity.getAppearanceDt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getAppearanceDt());
        }
        final Integer _tmp_1 = entity.getPostSyncRequired() == null ? null : (entity.getPostSyncRequired() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
        if (entity.getCompetitionID() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getCompetitionID());
        }
        // Index 12 is the WHERE placeholder and reuses entity.getId(). An entity whose id has no
        // row in the table therefore updates nothing and inserts nothing.
        statement.bindLong(12, entity.getId());
      }
    };
  }

  // Runs the insert on a writable connection inside a transaction (flags false, true) and blocks
  // the calling thread until the statement finishes. The lambda returns null because there is no
  // result to hand back.
  @Override
  public void insertMatchPredictionRow(final MatchPredictions matchPrediction) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfMatchPredictions.insert(_connection, matchPrediction);
      return null;
    });
  }

  // Deletes by the entity's id alone through the delete adapter. An entity whose id matches no row
  // leaves the table unchanged.
  @Override
  public void deleteMatchPredictionRow(final MatchPredictions matchPrediction) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfMatchPredictions.handle(_connection, matchPrediction);
      return null;
    });
  }

  // Applies the update adapter in a write transaction. Every column is rewritten, not just changed
  // ones, so fields left null on the entity become NULL in the stored row.
  @Override
  public void updateMatchPredictionRow(final MatchPredictions matchPrediction) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfMatchPredictions.handle(_connection, matchPrediction);
      return null;
    });
  }

  // Looks up a single row by its id and returns null when none exists, so callers must handle
  // null.
  @Override
  public MatchPredictions getById(final long mid) {
    final String _sql = "SELECT * FROM match_predictions WHERE id = ?";
    // Reads use a read-only connection without a transaction (flags true, false). The whole query
    // and the mapping finish before performBlocking returns.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // SQLite placeholders start at 1, so the only argument, mid, goes in slot 1.
        _stmt.bindLong(_argIndex, mid);
        // Positions are looked up by column name because SELECT * returns columns in table order.
        // If a column is missing from the table, getColumnIndexOrThrow throws before any row is
        // read, so a renamed column fails here rather than filling wrong fields.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfMatchId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_id");
        final int _cursorIndexOfSeasonInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "season_info_id");
        final int _cursorIndexOfLineUpModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "line_up_model");
        final int _cursorIndexOfCorrectScoreModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_score_model");
        final int _cursorIndexOfManOfTheMatchModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "man_of_the_match_model");
        final int _cursorIndexOfFirstScorerModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_scorer_model");
        final int _cursorIndexOfMatchDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_date");
        final int _cursorIndexOfAppearanceDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appearance_dt");
        final int _cursorIndexOfPostSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postSyncRequired");
        final int _cursorIndexOfCompetitionID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "competition_id");
        final MatchPredictions _result;
        // step() is called at most once, so only the first row is mapped. With id as the filter,
        // that is the row with that id or no row at all.
        if (_stmt.step()) {
          final int _tmpMatchId;
          // match_id is read as a long and narrowed to int for the constructor, which keeps only
          // the low 32 bits of any larger stored value.
          _tmpMatchId = (int) (_stmt.getLong(_cursorIndexOfMatchId));
          final long _tmpSeasonInfoId;
          // season_info_id is read without an isNull check, and SQLite returns 0 from getLong for
          // a stored NULL.
          _tmpSeasonInfoId = _stmt.getLong(_cursorIndexOfSeasonInfoId);
          final String _tmpLineUpModel;
          // Text columns check isNull first, so a stored NULL reaches the entity as null rather
          // than going through getText.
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
          // The constructor takes only the six columns from match_id through first_scorer_model.
          // id and the four remaining columns are filled by setters afterwards, so anything that
          // needs them must come after this line.
          _result = new MatchPredictions(_tmpMatchId,_tmpSeasonInfoId,_tmpLineUpModel,_tmpCorrectScoreModel,_tmpManOfTheMatchModel,_tmpFirstScorerModel);
          _result.setId(_stmt.getLong(_cursorIndexOfId));
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfMatchDate)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfMatchDate);
          }
          // The converter receives the raw stored text, null included, and its result goes
          // straight into the entity.
          _result.setMatchDate(__dateConverter.timeToDate(_tmp));
          final String _tmpAppearanceDt;
          if (_stmt.isNull(_cursorIndexOfAppearanceDt)) {
            _tmpAppearanceDt = null;
          } else {
            _tmpAppearanceDt = _stmt.getText(_cursorIndexOfAppearanceDt);
          }
          _result.setAppearanceDt(_tmpAppearanceDt);
          final Integer _tmp_1;
          if (_stmt.isNull(_cursorIndexOfPostSyncRequired)) {
            _tmp_1 = null;
          } else {
            // postSyncRequired is read in two steps: a SQL NULL becomes a null Integer, and any
            // other value is narrowed to int.
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfPostSyncRequired));
          }
          final Boolean _tmpPostSyncRequired;
          if (_tmp_1 == null) {
            _tmpPostSyncRequired = null;
          } else {
            // Any nonzero value counts as true, so a stored 2 or -1 reads back as true and only 0
            // reads as false.
            _tmpPostSyncRequired = _tmp_1 != 0;
          }
          _result.setPostSyncRequired(_tmpPostSyncRequired);
          final String _tmpCompetitionID;
          if (_stmt.isNull(_cursorIndexOfCompetitionID)) {
            _tmpCompetitionID = null;
          } else {
            _tmpCompetitionID = _stmt.getText(_cursorIndexOfCompetitionID);
          }
          _result.setCompetitionID(_tmpCompetitionID);
        } else {
          // When no row matches, the method returns null rather than an empty entity.
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when binding, a column lookup or
        // the mapping throws. The exception still propagates out of performBlocking.
        _stmt.close();
      }
    });
  }

  // Returns every row of the table as entities, in whatever order SQLite yields them, since the
  // query has no ORDER BY. An empty table gives an empty list, never null.
  @Override
  public List<MatchPredictions> getGetAllMatchPrediction() {
    // There is no WHERE clause or LIMIT, so the list grows with the table and the whole result is
    // built in memory before returning.
    final String _sql = "SELECT * FROM match_predictions";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfMatchId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_id");
        final int _cursorIndexOfSeasonInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "season_info_id");
        final int _cursorIndexOfLineUpModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "line_up_model");
        final int _cursorIndexOfCorrectScoreModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_score_model");
        final int _cursorIndexOfManOfTheMatchModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "man_of_the_match_model");
        final int _cursorIndexOfFirstScorerModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_scorer_model");
        final int _cursorIndexOfMatchDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_date");
        final int _cursorIndexOfAppearanceDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appearance_dt");
        final int _cursorIndexOfPostSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postSyncRequired");
        final int _cursorIndexOfCompetitionID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "competition_id");
        // The ArrayList is filled as rows are stepped and returned as is, so the caller gets a
        // mutable list of objects made for this call.
        final List<MatchPredictions> _result = new ArrayList<MatchPredictions>();
        // step() returns false after the last row, which ends the loop. Each pass maps exactly one
        // row.
        while (_stmt.step()) {
          final MatchPredictions _item;
          final int _tmpMatchId;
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
          _item = new MatchPredictions(_tmpMatchId,_tmpSeasonInfoId,_tmpLineUpModel,_tmpCorrectScoreModel,_tmpManOfTheMatchModel,_tmpFirstScorerModel);
          _item.setId(_stmt.getLong(_cursorIndexOfId));
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfMatchDate)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfMatchDate);
          }
          _item.setMatchDate(__dateConverter.timeToDate(_tmp));
          final String _tmpAppearanceDt;
          if (_stmt.isNull(_cursorIndexOfAppearanceDt)) {
            _tmpAppearanceDt = null;
          } else {
            _tmpAppearanceDt = _stmt.getText(_cursorIndexOfAppearanceDt);
          }
          _item.setAppearanceDt(_tmpAppearanceDt);
          final Integer _tmp_1;
          if (_stmt.isNull(_cursorIndexOfPostSyncRequired)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfPostSyncRequired));
          }
          final Boolean _tmpPostSyncRequired;
          if (_tmp_1 == null) {
            _tmpPostSyncRequired = null;
          } else {
            _tmpPostSyncRequired = _tmp_1 != 0;
          }
          _item.setPostSyncRequired(_tmpPostSyncRequired);
          final String _tmpCompetitionID;
          if (_stmt.isNull(_cursorIndexOfCompetitionID)) {
            _tmpCompetitionID = null;
          } else {
            _tmpCompetitionID = _stmt.getText(_cursorIndexOfCompetitionID);
          }
          _item.setCompetitionID(_tmpCompetitionID);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Finds the prediction for one match within one season and returns null when none exists.
  @Override
  public MatchPredictions getMatchPrediction(final int matchId, final long seasonInfoId) {
    // If several rows share this match_id and season_info_id, only the first one stepped is
    // returned, and the query sets no order among them. deleteDuplicateMatchPredictionRecord
    // reduces each such pair to a single row.
    final String _sql = "SELECT * FROM match_predictions WHERE match_id =? AND season_info_id =?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // matchId is an int widened to long for binding. Slot 1 is match_id and slot 2 is
        // season_info_id, matching the order of the placeholders in the SQL.
        _stmt.bindLong(_argIndex, matchId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, seasonInfoId);
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfMatchId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_id");
        final int _cursorIndexOfSeasonInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "season_info_id");
        final int _cursorIndexOfLineUpModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "line_up_model");
        final int _cursorIndexOfCorrectScoreModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_score_model");
        final int _cursorIndexOfManOfTheMatchModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "man_of_the_match_model");
        final int _cursorIndexOfFirstScorerModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_scorer_model");
        final int _cursorIndexOfMatchDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_date");
        final int _cursorIndexOfAppearanceDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appearance_dt");
        final int _cursorIndexOfPostSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postSyncRequired");
        final int _cursorIndexOfCompetitionID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "competition_id");
        final MatchPredictions _result;
        if (_stmt.step()) {
          final int _tmpMatchId;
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
          _result = new MatchPredictions(_tmpMatchId,_tmpSeasonInfoId,_tmpLineUpModel,_tmpCorrectScoreModel,_tmpManOfTheMatchModel,_tmpFirstScorerModel);
          _result.setId(_stmt.getLong(_cursorIndexOfId));
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfMatchDate)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfMatchDate);
          }
          _result.setMatchDate(__dateConverter.timeToDate(_tmp));
          final String _tmpAppearanceDt;
          if (_stmt.isNull(_cursorIndexOfAppearanceDt)) {
            _tmpAppearanceDt = null;
          } else {
            _tmpAppearanceDt = _stmt.getText(_cursorIndexOfAppearanceDt);
          }
          _result.setAppearanceDt(_tmpAppearanceDt);
          final Integer _tmp_1;
          if (_stmt.isNull(_cursorIndexOfPostSyncRequired)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfPostSyncRequired));
          }
          final Boolean _tmpPostSyncRequired;
          if (_tmp_1 == null) {
            _tmpPostSyncRequired = null;
          } else {
            _tmpPostSyncRequired = _tmp_1 != 0;
          }
          _result.setPostSyncRequired(_tmpPostSyncRequired);
          final String _tmpCompetitionID;
          if (_stmt.isNull(_cursorIndexOfCompetitionID)) {
            _tmpCompetitionID = null;
          } else {
            _tmpCompetitionID = _stmt.getText(_cursorIndexOfCompetitionID);
          }
          _result.setCompetitionID(_tmpCompetitionID);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the row with the highest id in the whole table, or null when the table is empty.
  @Override
  public MatchPredictions getLastRecord() {
    // ORDER BY id DESC LIMIT 1 picks the largest id: with ids 4, 11 and 7 stored, row 11 comes
    // back. The highest id is not necessarily the row with the latest match_date.
    final String _sql = "SELECT * FROM match_predictions ORDER BY id DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfMatchId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_id");
        final int _cursorIndexOfSeasonInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "season_info_id");
        final int _cursorIndexOfLineUpModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "line_up_model");
        final int _cursorIndexOfCorrectScoreModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_score_model");
        final int _cursorIndexOfManOfTheMatchModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "man_of_the_match_model");
        final int _cursorIndexOfFirstScorerModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_scorer_model");
        final int _cursorIndexOfMatchDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_date");
        final int _cursorIndexOfAppearanceDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appearance_dt");
        final int _cursorIndexOfPostSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postSyncRequired");
        final int _cursorIndexOfCompetitionID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "competition_id");
        final MatchPredictions _result;
        // LIMIT 1 leaves at most one row, so a single step() is enough.
        if (_stmt.step()) {
          final int _tmpMatchId;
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
          _result = new MatchPredictions(_tmpMatchId,_tmpSeasonInfoId,_tmpLineUpModel,_tmpCorrectScoreModel,_tmpManOfTheMatchModel,_tmpFirstScorerModel);
          _result.setId(_stmt.getLong(_cursorIndexOfId));
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfMatchDate)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfMatchDate);
          }
          _result.setMatchDate(__dateConverter.timeToDate(_tmp));
          final String _tmpAppearanceDt;
          if (_stmt.isNull(_cursorIndexOfAppearanceDt)) {
            _tmpAppearanceDt = null;
          } else {
            _tmpAppearanceDt = _stmt.getText(_cursorIndexOfAppearanceDt);
          }
          _result.setAppearanceDt(_tmpAppearanceDt);
          final Integer _tmp_1;
          if (_stmt.isNull(_cursorIndexOfPostSyncRequired)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfPostSyncRequired));
          }
          final Boolean _tmpPostSyncRequired;
          if (_tmp_1 == null) {
            _tmpPostSyncRequired = null;
          } else {
            _tmpPostSyncRequired = _tmp_1 != 0;
          }
          _result.setPostSyncRequired(_tmpPostSyncRequired);
          final String _tmpCompetitionID;
          if (_stmt.isNull(_cursorIndexOfCompetitionID)) {
            _tmpCompetitionID = null;
          } else {
            _tmpCompetitionID = _stmt.getText(_cursorIndexOfCompetitionID);
          }
          _result.setCompetitionID(_tmpCompetitionID);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Works like getLastRecord but within one season: it returns the row with the largest id among
  // those whose season_info_id matches, or null if the season has no rows.
  @Override
  public MatchPredictions getLastRecordBySeasonInfoId(final long seasonInfoId) {
    final String _sql = "SELECT * FROM match_predictions WHERE season_info_id =? ORDER BY id DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // seasonInfoId fills the only placeholder. The filter is applied before ORDER BY and
        // LIMIT, so the newest row of other seasons never wins.
        _stmt.bindLong(_argIndex, seasonInfoId);
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfMatchId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_id");
        final int _cursorIndexOfSeasonInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "season_info_id");
        final int _cursorIndexOfLineUpModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "line_up_model");
        final int _cursorIndexOfCorrectScoreModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_score_model");
        final int _cursorIndexOfManOfTheMatchModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "man_of_the_match_model");
        final int _cursorIndexOfFirstScorerModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_scorer_model");
        final int _cursorIndexOfMatchDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_date");
        final int _cursorIndexOfAppearanceDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appearance_dt");
        final int _cursorIndexOfPostSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postSyncRequired");
        final int _cursorIndexOfCompetitionID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "competition_id");
        final MatchPredictions _result;
        if (_stmt.step()) {
          final int _tmpMatchId;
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
          _result = new MatchPredictions(_tmpMatchId,_tmpSeasonInfoId,_tmpLineUpModel,_tmpCorrectScoreModel,_tmpManOfTheMatchModel,_tmpFirstScorerModel);
          _result.setId(_stmt.getLong(_cursorIndexOfId));
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfMatchDate)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfMatchDate);
          }
          _result.setMatchDate(__dateConverter.timeToDate(_tmp));
          final String _tmpAppearanceDt;
          if (_stmt.isNull(_cursorIndexOfAppearanceDt)) {
            _tmpAppearanceDt = null;
          } else {
            _tmpAppearanceDt = _stmt.getText(_cursorIndexOfAppearanceDt);
          }
          _result.setAppearanceDt(_tmpAppearanceDt);
          final Integer _tmp_1;
          if (_stmt.isNull(_cursorIndexOfPostSyncRequired)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfPostSyncRequired));
          }
          final Boolean _tmpPostSyncRequired;
          if (_tmp_1 == null) {
            _tmpPostSyncRequired = null;
          } else {
            _tmpPostSyncRequired = _tmp_1 != 0;
          }
          _result.setPostSyncRequired(_tmpPostSyncRequired);
          final String _tmpCompetitionID;
          if (_stmt.isNull(_cursorIndexOfCompetitionID)) {
            _tmpCompetitionID = null;
          } else {
            _tmpCompetitionID = _stmt.getText(_cursorIndexOfCompetitionID);
          }
          _result.setCompetitionID(_tmpCompetitionID);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Lists every row of one season in no set order. A season with no rows yields an empty list.
  @Override
  public List<MatchPredictions> getMatchPredictionList(final long seasonInfoId) {
    final String _sql = "SELECT * FROM match_predictions WHERE  season_info_id =?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, seasonInfoId);
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfMatchId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_id");
        final int _cursorIndexOfSeasonInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "season_info_id");
        final int _cursorIndexOfLineUpModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "line_up_model");
        final int _cursorIndexOfCorrectScoreModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_score_model");
        final int _cursorIndexOfManOfTheMatchModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "man_of_the_match_model");
        final int _cursorIndexOfFirstScorerModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_scorer_model");
        final int _cursorIndexOfMatchDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_date");
        final int _cursorIndexOfAppearanceDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appearance_dt");
        final int _cursorIndexOfPostSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postSyncRequired");
        final int _cursorIndexOfCompetitionID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "competition_id");
        final List<MatchPredictions> _result = new ArrayList<MatchPredictions>();
        while (_stmt.step()) {
          final MatchPredictions _item;
          final int _tmpMatchId;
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
          _item = new MatchPredictions(_tmpMatchId,_tmpSeasonInfoId,_tmpLineUpModel,_tmpCorrectScoreModel,_tmpManOfTheMatchModel,_tmpFirstScorerModel);
          _item.setId(_stmt.getLong(_cursorIndexOfId));
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfMatchDate)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfMatchDate);
          }
          _item.setMatchDate(__dateConverter.timeToDate(_tmp));
          final String _tmpAppearanceDt;
          if (_stmt.isNull(_cursorIndexOfAppearanceDt)) {
            _tmpAppearanceDt = null;
          } else {
            _tmpAppearanceDt = _stmt.getText(_cursorIndexOfAppearanceDt);
          }
          _item.setAppearanceDt(_tmpAppearanceDt);
          final Integer _tmp_1;
          if (_stmt.isNull(_cursorIndexOfPostSyncRequired)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfPostSyncRequired));
          }
          final Boolean _tmpPostSyncRequired;
          if (_tmp_1 == null) {
            _tmpPostSyncRequired = null;
          } else {
            _tmpPostSyncRequired = _tmp_1 != 0;
          }
          _item.setPostSyncRequired(_tmpPostSyncRequired);
          final String _tmpCompetitionID;
          if (_stmt.isNull(_cursorIndexOfCompetitionID)) {
            _tmpCompetitionID = null;
          } else {
            _tmpCompetitionID = _stmt.getText(_cursorIndexOfCompetitionID);
          }
          _item.setCompetitionID(_tmpCompetitionID);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Lists one season's rows with the highest id first: with ids 2, 9 and 5 in the season, the list
  // is 9, 5, 2.
  @Override
  public List<MatchPredictions> getOrderedListOfMatchPred(final long seasonInfoId) {
    // There is no LIMIT, so the whole season comes back. Its first element is the same row that
    // getLastRecordBySeasonInfoId returns.
    final String _sql = "SELECT * FROM match_predictions WHERE season_info_id =? ORDER BY id DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, seasonInfoId);
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfMatchId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_id");
        final int _cursorIndexOfSeasonInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "season_info_id");
        final int _cursorIndexOfLineUpModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "line_up_model");
        final int _cursorIndexOfCorrectScoreModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_score_model");
        final int _cursorIndexOfManOfTheMatchModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "man_of_the_match_model");
        final int _cursorIndexOfFirstScorerModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_scorer_model");
        final int _cursorIndexOfMatchDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_date");
        final int _cursorIndexOfAppearanceDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appearance_dt");
        final int _cursorIndexOfPostSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postSyncRequired");
        final int _cursorIndexOfCompetitionID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "competition_id");
        final List<MatchPredictions> _result = new ArrayList<MatchPredictions>();
        // Rows are appended in the order they are stepped, so the list keeps the descending id
        // order the SQL imposed.
        while (_stmt.step()) {
          final MatchPredictions _item;
          final int _tmpMatchId;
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
          _item = new MatchPredictions(_tmpMatchId,_tmpSeasonInfoId,_tmpLineUpModel,_tmpCorrectScoreModel,_tmpManOfTheMatchModel,_tmpFirstScorerModel);
          _item.setId(_stmt.getLong(_cursorIndexOfId));
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfMatchDate)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfMatchDate);
          }
          _item.setMatchDate(__dateConverter.timeToDate(_tmp));
          final String _tmpAppearanceDt;
          if (_stmt.isNull(_cursorIndexOfAppearanceDt)) {
            _tmpAppearanceDt = null;
          } else {
            _tmpAppearanceDt = _stmt.getText(_cursorIndexOfAppearanceDt);
          }
          _item.setAppearanceDt(_tmpAppearanceDt);
          final Integer _tmp_1;
          if (_stmt.isNull(_cursorIndexOfPostSyncRequired)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfPostSyncRequired));
          }
          final Boolean _tmpPostSyncRequired;
          if (_tmp_1 == null) {
            _tmpPostSyncRequired = null;
          } else {
            _tmpPostSyncRequired = _tmp_1 != 0;
          }
          _item.setPostSyncRequired(_tmpPostSyncRequired);
          final String _tmpCompetitionID;
          if (_stmt.isNull(_cursorIndexOfCompetitionID)) {
            _tmpCompetitionID = null;
          } else {
            _tmpCompetitionID = _stmt.getText(_cursorIndexOfCompetitionID);
          }
          _item.setCompetitionID(_tmpCompetitionID);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Selects rows from every season whose match_date falls between start and end, both days
  // included.
  @Override
  public List<MatchPredictions> fetchOldMatchPredForSync(final String start, final String end) {
    // date() reduces both sides to a calendar day, so a match later in the day on the end day
    // still passes the <= test. Rows whose stored text date() cannot parse yield NULL and are
    // never selected. The first placeholder is the upper bound, so end is bound before start.
    final String _sql = "SELECT * FROM match_predictions WHERE date(match_date) <= date(?) AND date(match_date) >=date(?)";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null end binds NULL. date(NULL) is NULL and every comparison with it is unknown, so
        // the result is an empty list; the same holds for a null start.
        if (end == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, end);
        }
        _argIndex = 2;
        if (start == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, start);
        }
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfMatchId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_id");
        final int _cursorIndexOfSeasonInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "season_info_id");
        final int _cursorIndexOfLineUpModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "line_up_model");
        final int _cursorIndexOfCorrectScoreModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_score_model");
        final int _cursorIndexOfManOfTheMatchModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "man_of_the_match_model");
        final int _cursorIndexOfFirstScorerModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_scorer_model");
        final int _cursorIndexOfMatchDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_date");
        final int _cursorIndexOfAppearanceDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appearance_dt");
        final int _cursorIndexOfPostSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postSyncRequired");
        final int _cursorIndexOfCompetitionID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "competition_id");
        final List<MatchPredictions> _result = new ArrayList<MatchPredictions>();
        // If start falls after end, no row meets both conditions and the list comes back empty.
        while (_stmt.step()) {
          final MatchPredictions _item;
          final int _tmpMatchId;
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
          _item = new MatchPredictions(_tmpMatchId,_tmpSeasonInfoId,_tmpLineUpModel,_tmpCorrectScoreModel,_tmpManOfTheMatchModel,_tmpFirstScorerModel);
          _item.setId(_stmt.getLong(_cursorIndexOfId));
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfMatchDate)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfMatchDate);
          }
          // The same DateConverter turns the stored text back into a date for each row. The SQL
          // filter applied date() to that text, not this conversion.
          _item.setMatchDate(__dateConverter.timeToDate(_tmp));
          final String _tmpAppearanceDt;
          if (_stmt.isNull(_cursorIndexOfAppearanceDt)) {
            _tmpAppearanceDt = null;
          } else {
            _tmpAppearanceDt = _stmt.getText(_cursorIndexOfAppearanceDt);
          }
          _item.setAppearanceDt(_tmpAppearanceDt);
          final Integer _tmp_1;
          if (_stmt.isNull(_cursorIndexOfPostSyncRequired)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfPostSyncRequired));
          }
          final Boolean _tmpPostSyncRequired;
          if (_tmp_1 == null) {
            _tmpPostSyncRequired = null;
          } else {
            _tmpPostSyncRequired = _tmp_1 != 0;
          }
          _item.setPostSyncRequired(_tmpPostSyncRequired);
          final String _tmpCompetitionID;
          if (_stmt.isNull(_cursorIndexOfCompetitionID)) {
            _tmpCompetitionID = null;
          } else {
            _tmpCompetitionID = _stmt.getText(_cursorIndexOfCompetitionID);
          }
          _item.setCompetitionID(_tmpCompetitionID);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns up to six rows of one season whose match_date is on or before awsDate and in which at
  // least one prediction column holds text, latest match_date first.
  @Override
  public List<MatchPredictions> getLastMatchRecordBySeasonInfoId(final long seasonInfoId,
      final String awsDate) {
    // NULL != '' is unknown rather than true, so a column counts only when it is non-NULL and not
    // empty, and a row whose four columns are all NULL or empty is skipped. ORDER BY compares the
    // stored match_date text, and LIMIT 6 caps the list: with nine qualifying rows, only the first
    // six in that order come back. datetime() keeps the time of day, unlike date() in the range
    // queries.
    final String _sql = "SELECT * FROM match_predictions WHERE season_info_id =? AND datetime(match_date) <= datetime(?) AND (line_up_model!='' OR correct_score_model!='' OR man_of_the_match_model!='' OR first_scorer_model!='') ORDER BY match_date DESC LIMIT 6";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, seasonInfoId);
        _argIndex = 2;
        // A null awsDate binds NULL, which makes the datetime comparison unknown for every row and
        // returns an empty list.
        if (awsDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, awsDate);
        }
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfMatchId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_id");
        final int _cursorIndexOfSeasonInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "season_info_id");
        final int _cursorIndexOfLineUpModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "line_up_model");
        final int _cursorIndexOfCorrectScoreModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_score_model");
        final int _cursorIndexOfManOfTheMatchModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "man_of_the_match_model");
        final int _cursorIndexOfFirstScorerModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_scorer_model");
        final int _cursorIndexOfMatchDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_date");
        final int _cursorIndexOfAppearanceDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appearance_dt");
        final int _cursorIndexOfPostSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postSyncRequired");
        final int _cursorIndexOfCompetitionID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "competition_id");
        final List<MatchPredictions> _result = new ArrayList<MatchPredictions>();
        // The loop runs at most six times, because LIMIT 6 bounds the rows stepped.
        while (_stmt.step()) {
          final MatchPredictions _item;
          final int _tmpMatchId;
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
          _item = new MatchPredictions(_tmpMatchId,_tmpSeasonInfoId,_tmpLineUpModel,_tmpCorrectScoreModel,_tmpManOfTheMatchModel,_tmpFirstScorerModel);
          _item.setId(_stmt.getLong(_cursorIndexOfId));
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfMatchDate)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfMatchDate);
          }
          _item.setMatchDate(__dateConverter.timeToDate(_tmp));
          final String _tmpAppearanceDt;
          if (_stmt.isNull(_cursorIndexOfAppearanceDt)) {
            _tmpAppearanceDt = null;
          } else {
            _tmpAppearanceDt = _stmt.getText(_cursorIndexOfAppearanceDt);
          }
          _item.setAppearanceDt(_tmpAppearanceDt);
          final Integer _tmp_1;
          if (_stmt.isNull(_cursorIndexOfPostSyncRequired)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfPostSyncRequired));
          }
          final Boolean _tmpPostSyncRequired;
          if (_tmp_1 == null) {
            _tmpPostSyncRequired = null;
          } else {
            _tmpPostSyncRequired = _tmp_1 != 0;
          }
          _item.setPostSyncRequired(_tmpPostSyncRequired);
          final String _tmpCompetitionID;
          if (_stmt.isNull(_cursorIndexOfCompetitionID)) {
            _tmpCompetitionID = null;
          } else {
            _tmpCompetitionID = _stmt.getText(_cursorIndexOfCompetitionID);
          }
          _item.setCompetitionID(_tmpCompetitionID);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns one season's rows whose match day lies from start to end inclusive and that hold text
  // in at least one prediction column, in no set order.
  @Override
  public List<MatchPredictions> getMonthRecordBySeasonInfoId(final long seasonInfoId,
      final String start, final String end) {
    // Placeholders run season, then end, then start. The four != '' tests keep a row when any
    // prediction column is non-NULL and non-empty, as in getLastMatchRecordBySeasonInfoId.
    final String _sql = "SELECT * FROM match_predictions WHERE season_info_id =? AND date(match_date) <= date(?) AND date(match_date) >=date(?) AND (line_up_model!='' OR correct_score_model!='' OR man_of_the_match_model!='' OR first_scorer_model!='')";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, seasonInfoId);
        _argIndex = 2;
        // end goes to slot 2 because it feeds the <= bound. Swapping it with start would invert
        // the range, and a start that comes before end would then match nothing.
        if (end == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, end);
        }
        _argIndex = 3;
        // A null start makes date(NULL) NULL, so the >= test is unknown for every row and nothing
        // is returned.
        if (start == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, start);
        }
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfMatchId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_id");
        final int _cursorIndexOfSeasonInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "season_info_id");
        final int _cursorIndexOfLineUpModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "line_up_model");
        final int _cursorIndexOfCorrectScoreModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_score_model");
        final int _cursorIndexOfManOfTheMatchModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "man_of_the_match_model");
        final int _cursorIndexOfFirstScorerModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_scorer_model");
        final int _cursorIndexOfMatchDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_date");
        final int _cursorIndexOfAppearanceDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appearance_dt");
        final int _cursorIndexOfPostSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postSyncRequired");
        final int _cursorIndexOfCompetitionID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "competition_id");
        final List<MatchPredictions> _result = new ArrayList<MatchPredictions>();
        // Each qualifying row becomes one entity. An empty or reversed range gives an empty list,
        // never null.
        while (_stmt.step()) {
          final MatchPredictions _item;
          final int _tmpMatchId;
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
          _item = new MatchPredictions(_tmpMatchId,_tmpSeasonInfoId,_tmpLineUpModel,_tmpCorrectScoreModel,_tmpManOfTheMatchModel,_tmpFirstScorerModel);
          _item.setId(_stmt.getLong(_cursorIndexOfId));
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfMatchDate)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfMatchDate);
          }
          _item.setMatchDate(__dateConverter.timeToDate(_tmp));
          final String _tmpAppearanceDt;
          if (_stmt.isNull(_cursorIndexOfAppearanceDt)) {
            _tmpAppearanceDt = null;
          } else {
            _tmpAppearanceDt = _stmt.getText(_cursorIndexOfAppearanceDt);
          }
          _item.setAppearanceDt(_tmpAppearanceDt);
          final Integer _tmp_1;
          if (_stmt.isNull(_cursorIndexOfPostSyncRequired)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfPostSyncRequired));
          }
          final Boolean _tmpPostSyncRequired;
          if (_tmp_1 == null) {
            _tmpPostSyncRequired = null;
          } else {
            _tmpPostSyncRequired = _tmp_1 != 0;
          }
          _item.setPostSyncRequired(_tmpPostSyncRequired);
          final String _tmpCompetitionID;
          if (_stmt.isNull(_cursorIndexOfCompetitionID)) {
            _tmpCompetitionID = null;
          } else {
            _tmpCompetitionID = _stmt.getText(_cursorIndexOfCompetitionID);
          }
          _item.setCompetitionID(_tmpCompetitionID);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes all rows of one season in a write transaction.
  @Override
  public void deleteMatchPredBySeasonInfoId(final Long seasonInfoId) {
    final String _sql = "DELETE FROM match_predictions WHERE season_info_id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null seasonInfoId binds NULL, and season_info_id=NULL matches no row, not even rows
        // whose season_info_id is NULL, so nothing is deleted.
        if (seasonInfoId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, seasonInfoId);
        }
        // A single step() runs the DELETE, since there are no result rows to read.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteDuplicateMatchPredictionRecord() {
    // Keeps only the row with the highest id for each match_id and season_info_id and deletes
    // every other row, so one match keeps its row in each season. Example: rows 3, 7 and 9 sharing
    // match_id 100 and one season leave only row 9.
    final String _sql = "DELETE FROM match_predictions WHERE id NOT IN (SELECT MAX(id) FROM match_predictions GROUP BY match_id, season_info_id)";
    // The subquery and the delete run as one statement inside a write transaction, so the
    // per-group maximum ids are taken from the table as it is at that moment.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes the rows for this match_id in every season, not just one. getMatchPrediction, by
  // contrast, also filters on season_info_id.
  @Override
  public void deleteMatchPrediction(final int matchId) {
    final String _sql = "DELETE FROM match_predictions WHERE match_id =?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // matchId is a primitive int, so there is no null case; it is widened to long for the
        // bind.
        _stmt.bindLong(_argIndex, matchId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes by primary-key value alone, with the same effect as deleteMatchPredictionRow but
  // without needing an entity. An unknown id deletes nothing.
  @Override
  public void deleteMatchPredictionById(final long mid) {
    final String _sql = "DELETE FROM match_predictions WHERE id =?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, mid);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list, so no type converter instances are expected from outside this DAO. The
  // DateConverter used above comes from the field initializer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
