/*
 * Runs a prepared custom field query and builds one custom field entity per row, returning them as
 * a list. Columns are located by name before the loop. The cursor is closed and the query released
 * in finally, so the query cannot be reused after this call.
 */
package app.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TicketCustomFieldQueryCallable implements Callable {
    public final CustomFieldDaoImpl dao;
    public final RoomSQLiteQuery query;

    public TicketCustomFieldQueryCallable(CustomFieldDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            int primaryKeyIdx = CursorUtil.getColumnIndexOrThrow(cursor, "primary_key");
            int ticketIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "ticket_id");
            int titleIdx = CursorUtil.getColumnIndexOrThrow(cursor, "field_title");
            int valueIdx = CursorUtil.getColumnIndexOrThrow(cursor, "field_value");
            // Presized from the row count; an empty result yields an empty list.
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // All four columns are read without isNull checks, the key as an int.
                CustomFieldEntity field = new CustomFieldEntity(
                        cursor.getInt(primaryKeyIdx),
                        cursor.getString(ticketIdIdx),
                        cursor.getString(titleIdx),
                        cursor.getString(valueIdx));
                result.add(field);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
