/*
 * Keeps in-app alert records in inappalert_msg through Room; each record is an item_id paired with
 * an alert_type. The constructor builds a single insert adapter that binds both text columns, and
 * the write runs it in a write transaction. The two reads map rows back into InAppAlertMsgs: one
 * returns every row, and the other returns the row for one item_id, or null.
 */
package com.lanvivex.database.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.lanvivex.database.entities.InAppAlertMsgs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InAppAlertMsgsDao_Impl implements InAppAlertMsgsDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<InAppAlertMsgs> __insertAdapterOfInAppAlertMsgs;

  public InAppAlertMsgsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfInAppAlertMsgs = new EntityInsertAdapter<InAppAlertMsgs>() {
      @Override
      protected String createQuery() {
        // REPLACE makes a row whose item_id is already stored replace that row.
        return "INSERT OR REPLACE INTO `inappalert_msg` (`item_id`,`alert_type`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final InAppAlertMsgs entity) {
        // Either field may be null, and a null field is bound as SQL NULL.
        if (entity.getItemId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getItemId());
        }
        if (entity.getAlertType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getAlertType());
        }
      }
    };
  }

  @Override
  public void insertInAppMsg(final InAppAlertMsgs inAppAlertMsg) {
    // This asks for a writable connection inside a transaction. The lambda returns null because
    // the insert produces no value.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfInAppAlertMsgs.insert(_connection, inAppAlertMsg);
      return null;
    });
  }

  @Override
  public List<InAppAlertMsgs> getAll() {
    // With no WHERE or ORDER BY, every row comes back in storage order. An empty table gives an
    // empty list.
    final String _sql = "SELECT * FROM inappalert_msg";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name, so a missing column throws before any row is read.
        final int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_id");
        final int _columnIndexOfAlertType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alert_type");
        final List<InAppAlertMsgs> _result = new ArrayList<InAppAlertMsgs>();
        while (_stmt.step()) {
          final InAppAlertMsgs _item;
          final String _tmpItemId;
          if (_stmt.isNull(_columnIndexOfItemId)) {
            _tmpItemId = null;
          } else {
            _tmpItemId = _stmt.getText(_columnIndexOfItemId);
          }
          final String _tmpAlertType;
          if (_stmt.isNull(_columnIndexOfAlertType)) {
            _tmpAlertType = null;
          } else {
            _tmpAlertType = _stmt.getText(_columnIndexOfAlertType);
          }
          _item = new InAppAlertMsgs(_tmpItemId,_tmpAlertType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public InAppAlertMsgs findAppAlertMsgbyItemId(final String itemId) {
    // The extra space before item_id does not change what the query matches.
    final String _sql = "SELECT * FROM inappalert_msg WHERE  item_id=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Passing null binds NULL, which `item_id = NULL` never matches, so the method then
        // returns null.
        if (itemId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, itemId);
        }
        final int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_id");
        final int _columnIndexOfAlertType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alert_type");
        final InAppAlertMsgs _result;
        // Only the first row is read, so at most one InAppAlertMsgs is returned.
        if (_stmt.step()) {
          final String _tmpItemId;
          if (_stmt.isNull(_columnIndexOfItemId)) {
            _tmpItemId = null;
          } else {
            _tmpItemId = _stmt.getText(_columnIndexOfItemId);
          }
          final String _tmpAlertType;
          if (_stmt.isNull(_columnIndexOfAlertType)) {
            _tmpAlertType = null;
          } else {
            _tmpAlertType = _stmt.getText(_columnIndexOfAlertType);
          }
          _result = new InAppAlertMsgs(_tmpItemId,_tmpAlertType);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // The finally block closes the statement on both a normal return and an exception.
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
