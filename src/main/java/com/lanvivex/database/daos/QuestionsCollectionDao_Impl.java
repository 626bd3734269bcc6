/*
 * Stores and reads questions_collection rows, each holding a quiz id, a question id and an integer
 * answer status, through the RoomDatabase passed to the constructor. The constructor builds three
 * statement adapters once, for insert-or-replace, delete and update. Each write method hands an
 * entity or a list to one of them inside a blocking write transaction. The read methods prepare a
 * SELECT, bind any arguments by position, map each result row to a QuestionsCollection and close
 * the statement in a finally block. Deletes and updates find the row by que_id alone, so quiz_id
 * plays no part in choosing which row changes.
 */
package com.lanvivex.database.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.lanvivex.database.entities.QuestionsCollection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionsCollectionDao_Impl implements QuestionsCollectionDao {
  // Every public method runs its SQL against this database through DBUtil.performBlocking, which
  // blocks the calling thread until the work is done.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<QuestionsCollection> __insertAdapterOfQuestionsCollection;

  private final EntityDeleteOrUpdateAdapter<QuestionsCollection> __deleteAdapterOfQuestionsCollection;

  private final EntityDeleteOrUpdateAdapter<QuestionsCollection> __updateAdapterOfQuestionsCollection;

  public QuestionsCollectionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfQuestionsCollection = new EntityInsertAdapter<QuestionsCollection>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a row whose que_id is already stored replace that row.
        return "INSERT OR REPLACE INTO `questions_collection` (`quiz_id`,`que_id`,`ans_status`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final QuestionsCollection entity) {
        // Binding order must follow the column list in the INSERT: 1 quiz_id, 2 que_id, 3
        // ans_status. A null id is bound as SQL NULL rather than as text.
        if (entity.getQuizId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getQuizId());
        }
        if (entity.getQueId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getQueId());
        }
        // bindLong always binds a number here, so ans_status is never written as NULL.
        statement.bindLong(3, entity.getAnsStatus());
      }
    };
    this.__deleteAdapterOfQuestionsCollection = new EntityDeleteOrUpdateAdapter<QuestionsCollection>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only que_id is bound. Because SQL treats NULL = NULL as not true, an entity whose queId
        // is null matches and deletes no row.
        return "DELETE FROM `questions_collection` WHERE `que_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final QuestionsCollection entity) {
        if (entity.getQueId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getQueId());
        }
      }
    };
    this.__updateAdapterOfQuestionsCollection = new EntityDeleteOrUpdateAdapter<QuestionsCollection>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The fourth placeholder repeats que_id as the WHERE key, so the row changed is the one
        // with the entity's own question id. For queId "q1", quizId "z" and status 2 the binds are
        // z, q1, 2, q1. OR ABORT makes a constraint violation throw and undo this statement. If no
        // row has that que_id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `questions_collection` SET `quiz_id` = ?,`que_id` = ?,`ans_status` = ? WHERE `que_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final QuestionsCollection entity) {
        if (entity.getQuizId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getQuizId());
        }
        if (entity.getQueId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getQueId());
        }
        statement.bindLong(3, entity.getAnsStatus());
        if (entity.getQueId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getQueId());
        }
      }
    };
  }

  @Override
  public void insertQuestionList(final List<QuestionsCollection> questions) {
    Objects.requireNonNull(questions);
    // This runs as a write transaction, so if any element fails, no element of the list is stored.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfQuestionsCollection.insert(_connection, questions);
      return null;
    });
  }

  @Override
  public void insertQuestion(final QuestionsCollection questions) {
    Objects.requireNonNull(questions);
    // Uses the same insert-or-replace statement as insertQuestionList, so a conflicting stored row
    // is replaced as a whole rather than updated in place.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfQuestionsCollection.insert(_connection, questions);
      return null;
    });
  }

  @Override
  public void delete(final QuestionsCollection questions) {
    Objects.requireNonNull(questions);
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle returns the number of deleted rows, and that count is discarded here, so a caller
      // cannot tell whether any row matched.
      __deleteAdapterOfQuestionsCollection.handle(_connection, questions);
      return null;
    });
  }

  @Override
  public void updateQuestion(final QuestionsCollection questions) {
    Objects.requireNonNull(questions);
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfQuestionsCollection.handle(_connection, questions);
      return null;
    });
  }

  @Override
  public List<QuestionsCollection> getAll() {
    final String _sql = "SELECT * FROM questions_collection";
    // Runs read-only and outside a transaction. The whole table is read into memory, so an empty
    // table gives an empty list, not null.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before stepping. A missing column throws
        // instead of reading the wrong field.
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQueId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "que_id");
        final int _columnIndexOfAnsStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ans_status");
        final List<QuestionsCollection> _result = new ArrayList<QuestionsCollection>();
        while (_stmt.step()) {
          final String _tmpQuizId;
          if (_stmt.isNull(_columnIndexOfQuizId)) {
            _tmpQuizId = null;
          } else {
            _tmpQuizId = _stmt.getText(_columnIndexOfQuizId);
          }
          final String _tmpQueId;
          if (_stmt.isNull(_columnIndexOfQueId)) {
            _tmpQueId = null;
          } else {
            _tmpQueId = _stmt.getText(_columnIndexOfQueId);
          }
          final int _tmpAnsStatus;
          // A NULL ans_status reads as 0, and narrowing the long to int wraps any value outside
          // the int range.
          _tmpAnsStatus = (int) (_stmt.getLong(_columnIndexOfAnsStatus));
          // The constructor takes queId before quizId, the reverse of the order the columns are
          // read above, so swapping these two arguments would exchange the ids.
          _result.add(new QuestionsCollection(_tmpQueId,_tmpQuizId,_tmpAnsStatus));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public QuestionsCollection findByQueIdAndQuizId(final String queId, final String quizId) {
    // Both conditions must hold. A null argument is bound as NULL, which then matches no row, so
    // the method returns null.
    final String _sql = "SELECT * FROM questions_collection WHERE  que_id=? AND quiz_id =?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (queId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, queId);
        }
        _argIndex = 2;
        if (quizId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, quizId);
        }
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQueId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "que_id");
        final int _columnIndexOfAnsStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ans_status");
        final QuestionsCollection _result;
        // Only the first matching row is read. Any further matches are ignored, and the statement
        // is still closed in finally.
        if (_stmt.step()) {
          final String _tmpQuizId;
          if (_stmt.isNull(_columnIndexOfQuizId)) {
            _tmpQuizId = null;
          } else {
            _tmpQuizId = _stmt.getText(_columnIndexOfQuizId);
          }
          final String _tmpQueId;
          if (_stmt.isNull(_columnIndexOfQueId)) {
            _tmpQueId = null;
          } else {
            _tmpQueId = _stmt.getText(_columnIndexOfQueId);
          }
          final int _tmpAnsStatus;
          _tmpAnsStatus = (int) (_stmt.getLong(_columnIndexOfAnsStatus));
          _result = new QuestionsCollection(_tmpQueId,_tmpQuizId,_tmpAnsStatus);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<QuestionsCollection> findQuizByQueId(final String quizId) {
    // Filters on quiz_id using the quizId parameter and returns every question row of that quiz. A
    // null quizId matches nothing and yields an empty list.
    final String _sql = "SELECT * FROM questions_collection WHERE quiz_id =?";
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
        final int _columnIndexOfQueId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "que_id");
        final int _columnIndexOfAnsStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ans_status");
        final List<QuestionsCollection> _result = new ArrayList<QuestionsCollection>();
        while (_stmt.step()) {
          final String _tmpQuizId;
          if (_stmt.isNull(_columnIndexOfQuizId)) {
            _tmpQuizId = null;
          } else {
            _tmpQuizId = _stmt.getText(_columnIndexOfQuizId);
          }
          final String _tmpQueId;
          if (_stmt.isNull(_columnIndexOfQueId)) {
            _tmpQueId = null;
          } else {
            _tmpQueId = _stmt.getText(_columnIndexOfQueId);
          }
          final int _tmpAnsStatus;
          _tmpAnsStatus = (int) (_stmt.getLong(_columnIndexOfAnsStatus));
          _result.add(new QuestionsCollection(_tmpQueId,_tmpQuizId,_tmpAnsStatus));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // An empty list means no type converters are needed, because every column maps straight to a
    // String or an int.
    return Collections.emptyList();
  }
}
