/*
 * Reads and writes app_config rows through Room. The constructor builds one insert adapter and one
 * update adapter, and both bind the entity's id and response text. Each write runs its adapter in
 * a write transaction. The read returns only the row with the highest Appconfig_id, or null when
 * the table is empty.
 */
package com.lanvivex.database.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.lanvivex.database.entities.AppConfigResponseTable;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppConfigDao_Impl implements AppConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<AppConfigResponseTable> __insertAdapterOfAppConfigResponseTable;

  private final EntityDeleteOrUpdateAdapter<AppConfigResponseTable> __updateAdapterOfAppConfigResponseTable;

  public AppConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAppConfigResponseTable = new EntityInsertAdapter<AppConfigResponseTable>() {
      @Override
      protected String createQuery() {
        // An id of 0 is bound as NULL, so 0 means "no key yet" and the table assigns one. A row
        // whose key already exists is replaced by the new row.
        return "INSERT OR REPLACE INTO `app_config` (`Appconfig_id`,`appconfig_response`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AppConfigResponseTable entity) {
        // Positions follow the column list in the query: 1 is the id and 2 is the response.
        statement.bindLong(1, entity.getAppConfigId());
        // A null response is bound as SQL NULL.
        if (entity.getResponse() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getResponse());
        }
      }
    };
    this.__updateAdapterOfAppConfigResponseTable = new EntityDeleteOrUpdateAdapter<AppConfigResponseTable>() {
      @Override
      protected String createQuery() {
        // The id is both set and matched, so the update rewrites the row that has that key. If no
        // row has the id, nothing is changed and nothing is inserted.
        return "UPDATE OR ABORT `app_config` SET `Appconfig_id` = ?,`appconfig_response` = ? WHERE `Appconfig_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AppConfigResponseTable entity) {
        statement.bindLong(1, entity.getAppConfigId());
        if (entity.getResponse() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getResponse());
        }
        // Parameter 3 is the WHERE key and repeats the id from parameter 1.
        statement.bindLong(3, entity.getAppConfigId());
      }
    };
  }

  @Override
  public void insertAppConfigData(final AppConfigResponseTable response) {
    // The flags ask for a writable connection inside a transaction. The lambda returns null
    // because the insert has no result.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfAppConfigResponseTable.insert(_connection, response);
      return null;
    });
  }

  @Override
  public void update(final AppConfigResponseTable appConfig) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfAppConfigResponseTable.handle(_connection, appConfig);
      return null;
    });
  }

  @Override
  public AppConfigResponseTable getAppConfigData() {
    // Taking the highest id with LIMIT 1 picks a single row, for example 5 when the stored ids are
    // 1, 2 and 5.
    final String _sql = "SELECT * FROM app_config ORDER BY Appconfig_id DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfAppConfigId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Appconfig_id");
        final int _columnIndexOfResponse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appconfig_response");
        final AppConfigResponseTable _result;
        // If no row comes back, the table is empty and the method returns null rather than an
        // empty entity.
        if (_stmt.step()) {
          _result = new AppConfigResponseTable();
          final long _tmpAppConfigId;
          _tmpAppConfigId = _stmt.getLong(_columnIndexOfAppConfigId);
          _result.setAppConfigId(_tmpAppConfigId);
          final String _tmpResponse;
          if (_stmt.isNull(_columnIndexOfResponse)) {
            _tmpResponse = null;
          } else {
            _tmpResponse = _stmt.getText(_columnIndexOfResponse);
          }
          _result.setResponse(_tmpResponse);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing the statement in finally releases it even when a column lookup throws.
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
