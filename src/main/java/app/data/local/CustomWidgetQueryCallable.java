/*
 * Runs a prepared widget query and turns each row into a custom widget entity, returning the
 * entities as a list in cursor order. Column positions are looked up by name once, before the
 * loop, so the query may return its columns in any order but must include all nine. The cursor is
 * closed and the query released in finally, so the query must not be used again after this call.
 */
package app.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CustomWidgetQueryCallable implements Callable {
    public final CustomWidgetDaoImpl dao;
    public final RoomSQLiteQuery query;

    public CustomWidgetQueryCallable(CustomWidgetDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        // The cursor is not copied and no cancellation signal is passed.
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // Throws if the result lacks a column, rather than reading the wrong index.
            int widgetIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "widget_id");
            int imageIdx = CursorUtil.getColumnIndexOrThrow(cursor, "widget_image");
            int headerIdx = CursorUtil.getColumnIndexOrThrow(cursor, "widget_header");
            int descriptionIdx = CursorUtil.getColumnIndexOrThrow(cursor, "widget_description");
            int button1Idx = CursorUtil.getColumnIndexOrThrow(cursor, "widget_button1");
            int button1UrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "widget_button1_url");
            int button2Idx = CursorUtil.getColumnIndexOrThrow(cursor, "widget_button2");
            int button2UrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "widget_button2_url");
            int typeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "widget_type");
            // Sized to the row count, so no rows give an empty list, not null.
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each text column is checked with isNull so a NULL stays null, while id and type
                // are read as numbers directly.
                CustomWidgetEntity widget = new CustomWidgetEntity(
                        cursor.getLong(widgetIdIdx),
                        cursor.isNull(imageIdx) ? null : cursor.getString(imageIdx),
                        cursor.isNull(headerIdx) ? null : cursor.getString(headerIdx),
                        cursor.isNull(descriptionIdx) ? null : cursor.getString(descriptionIdx),
                        cursor.isNull(button1Idx) ? null : cursor.getString(button1Idx),
                        cursor.isNull(button1UrlIdx) ? null : cursor.getString(button1UrlIdx),
                        cursor.isNull(button2Idx) ? null : cursor.getString(button2Idx),
                        cursor.isNull(button2UrlIdx) ? null : cursor.getString(button2UrlIdx),
                        cursor.getInt(typeIdx));
                result.add(widget);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
