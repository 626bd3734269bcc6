/*
 * Stores and reads quiz_collection rows through the RoomDatabase given to the constructor. Each
 * row carries progress, score, status, and publish and expiry dates held as text, and is found by
 * quiz_id. Three statement adapters are built once in the constructor, for insert-or-replace,
 * delete and update. Each write method passes an entity or a list to one of them inside a blocking
 * write transaction. The two reads prepare a SELECT, bind the quiz id if one is given, map rows to
 * QuizCollection objects column by column and close the statement in finally. Delete and update
 * locate the row by quiz_id only.
 */
package com.lanvivex.database.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.lanvivex.database.entities.QuizCollection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuizCollectionDao_Impl implements QuizCollectionDao {
  // Every public method runs through DBUtil.performBlocking on this database, so each call blocks
  // its thread until the SQL finishes.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<QuizCollection> __insertAdapterOfQuizCollection;

  private final EntityDeleteOrUpdateAdapter<QuizCollection> __deleteAdapterOfQuizCollection;

  private final EntityDeleteOrUpdateAdapter<QuizCollection> __updateAdapterOfQuizCollection;

  public QuizCollectionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfQuizCollection = new EntityInsertAdapter<QuizCollection>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing key overwrite it rather than throw.
        return "INSERT OR REPLACE INTO `quiz_collection` (`quiz_id`,`progress`,`score`,`quiz_status`,`publish_date`,`expiry_date`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final QuizCollection entity) {
        // Placeholders bind in column-list order: 1 quiz_id, 2 progress, 3 score, 4 quiz_status, 5
        // publish_date, 6 expiry_date. Reordering either side would store values in the wrong
        // columns.
        if (entity.getQuizId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getQuizId());
        }
        // The three numeric fields go through bindLong and are never bound as NULL, unlike the
        // three text fields.
        statement.bindLong(2, entity.getQuizProgress());
        statement.bindLong(3, entity.getQuizScore());
        statement.bindLong(4, entity.getQuizStatus());
        // Dates are bound as plain text exactly as the entity holds them. Nothing here parses or
        // checks their format.
        if (entity.getPublishDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPublishDate());
        }
        if (entity.getExpiryDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getExpiryDate());
        }
      }
    };
    this.__deleteAdapterOfQuizCollection = new EntityDeleteOrUpdateAdapter<QuizCollection>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only quiz_id is bound, so no other field of the passed entity affects which row is
        // deleted. A null quizId matches no row.
        return "DELETE FROM `quiz_collection` WHERE `quiz_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final QuizCollection entity) {
        if (entity.getQuizId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getQuizId());
        }
      }
    };
    this.__updateAdapterOfQuizCollection = new EntityDeleteOrUpdateAdapter<QuizCollection>() {
      @Override
      @NonNull
      protected String createQuery() {
        // There are seven placeholders: the six SET values in column order, then quiz_id again as
        // the WHERE key. For quizId "a", progress 3, score 40, status 1 and both dates null, the
        // binds are a, 3, 40, 1, NULL, NULL, a. OR ABORT makes a constraint violation throw and
        // undo this statement.
        return "UPDATE OR ABORT `quiz_collection` SET `quiz_id` = ?,`progress` = ?,`score` = ?,`quiz_status` = ?,`publish_date` = ?,`expiry_date` = ? WHERE `quiz_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final QuizCollection entity) {
        if (entity.getQuizId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getQuizId());
        }
        statement.bindLong(2, entity.getQuizProgress());
        statement.bindLong(3, entity.getQuizScore());
        statement.bindLong(4, entity.getQuizStatus());
        if (entity.getPublishDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPublishDate());
        }
        if (entity.getExpiryDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getExpiryDate());
        }
        // This reads the same getter as index 1, so the SET writes back the same quiz_id that the
        // WHERE matched.
        if (entity.getQuizId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getQuizId());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<QuizCollection> quiz) {
    Objects.requireNonNull(quiz);
    // The whole list is inserted inside one transaction. A conflicting element replaces the
    // existing row.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfQuizCollection.insert(_connection, quiz);
      return null;
    });
  }

  @Override
  public void insertQuiz(final QuizCollection quiz) {
    Objects.requireNonNull(quiz);
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // A replace rewrites every column of a stored row with this entity's values, including
      // progress and score.
      __insertAdapterOfQuizCollection.insert(_connection, quiz);
      return null;
    });
  }

  @Override
  public void delete(final QuizCollection client) {
    Objects.requireNonNull(client);
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle returns the number of deleted rows, and that count is discarded, so callers cannot
      // tell whether a row existed.
      __deleteAdapterOfQuizCollection.handle(_connection, client);
      return null;
    });
  }

  @Override
  public void updateQuiz(final QuizCollection quiz) {
    Objects.requireNonNull(quiz);
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Unlike insertQuiz, this never creates a row. A quizId that is not stored leaves the table
      // unchanged and raises no error.
      __updateAdapterOfQuizCollection.handle(_connection, quiz);
      return null;
    });
  }

  @Override
  public List<QuizCollection> getAll() {
    final String _sql = "SELECT * FROM quiz_collection";
    // Runs read-only and outside a transaction. It returns every row, or an empty list when the
    // table is empty.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        // The progress and score columns are found by their column names, which differ from the
        // getQuizProgress and getQuizScore accessors. A missing column throws.
        final int _columnIndexOfQuizProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progress");
        final int _columnIndexOfQuizScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "score");
        final int _columnIndexOfQuizStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_status");
        final int _columnIndexOfPublishDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publish_date");
        final int _columnIndexOfExpiryDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiry_date");
        final List<QuizCollection> _result = new ArrayList<QuizCollection>();
        while (_stmt.step()) {
          final String _tmpQuizId;
          if (_stmt.isNull(_columnIndexOfQuizId)) {
            _tmpQuizId = null;
          } else {
            _tmpQuizId = _stmt.getText(_columnIndexOfQuizId);
          }
          final int _tmpQuizProgress;
          // A NULL numeric column reads as 0, and each long is narrowed to int, which wraps values
          // outside the int range.
          _tmpQuizProgress = (int) (_stmt.getLong(_columnIndexOfQuizProgress));
          final int _tmpQuizScore;
          _tmpQuizScore = (int) (_stmt.getLong(_columnIndexOfQuizScore));
          final int _tmpQuizStatus;
          _tmpQuizStatus = (int) (_stmt.getLong(_columnIndexOfQuizStatus));
          final String _tmpPublishDate;
          if (_stmt.isNull(_columnIndexOfPublishDate)) {
            _tmpPublishDate = null;
          } else {
            _tmpPublishDate = _stmt.getText(_columnIndexOfPublishDate);
          }
          final String _tmpExpiryDate;
          if (_stmt.isNull(_columnIndexOfExpiryDate)) {
            _tmpExpiryDate = null;
          } else {
            _tmpExpiryDate = _stmt.getText(_columnIndexOfExpiryDate);
          }
          // Constructor arguments follow the column order: id, progress, score, status, publish
          // date, expiry date.
          _result.add(new QuizCollection(_tmpQuizId,_tmpQuizProgress,_tmpQuizScore,_tmpQuizStatus,_tmpPublishDate,_tmpExpiryDate));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public QuizCollection loadQuizById(final String quizId) {
    // A null quizId binds NULL, which equality never matches, so the result is null, the same as
    // when no row has that id.
    final String _sql = "SELECT * FROM quiz_collection WHERE quiz_id =?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (quizId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, quizId);
        }
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQuizProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progress");
        final int _columnIndexOfQuizScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "score");
        final int _columnIndexOfQuizStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_status");
        final int _columnIndexOfPublishDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publish_date");
        final int _columnIndexOfExpiryDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiry_date");
        final QuizCollection _result;
        // At most one row is read. If several rows shared a quiz_id, only the first would be
        // returned.
        if (_stmt.step()) {
          final String _tmpQuizId;
          if (_stmt.isNull(_columnIndexOfQuizId)) {
            _tmpQuizId = null;
          } else {
            _tmpQuizId = _stmt.getText(_columnIndexOfQuizId);
          }
          final int _tmpQuizProgress;
          _tmpQuizProgress = (int) (_stmt.getLong(_columnIndexOfQuizProgress));
          final int _tmpQuizScore;
          _tmpQuizScore = (int) (_stmt.getLong(_columnIndexOfQuizScore));
          final int _tmpQuizStatus;
          _tmpQuizStatus = (int) (_stmt.getLong(_columnIndexOfQuizStatus));
          final String _tmpPublishDate;
          if (_stmt.isNull(_columnIndexOfPublishDate)) {
            _tmpPublishDate = null;
          } else {
            _tmpPublishDate = _stmt.getText(_columnIndexOfPublishDate);
          }
          final String _tmpExpiryDate;
          if (_stmt.isNull(_columnIndexOfExpiryDate)) {
            _tmpExpiryDate = null;
          } else {
            _tmpExpiryDate = _stmt.getText(_columnIndexOfExpiryDate);
          }
          _result = new QuizCollection(_tmpQuizId,_tmpQuizProgress,_tmpQuizScore,_tmpQuizStatus,_tmpPublishDate,_tmpExpiryDate);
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
    // An empty list means no type converters are required, because every column maps directly to a
    // String or an int.
    return Collections.emptyList();
  }
}
