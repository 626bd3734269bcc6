/*
 * Runs a prepared Room query and collects every result row into a list of EventEntity in cursor
 * order; an empty result gives an empty list, never null. Each row is decoded the same way as in
 * FindEventCallable: column positions are resolved by name once, optional text becomes null, and
 * all_day_event maps NULL, zero and non-zero to null, false and true. The cursor is closed and the
 * query released in finally, whether decoding succeeds or throws.
 */
package app.data.events;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class GetAllEventsCallable implements Callable {
    public final EventDaoImpl dao;
    /**
     * The callable owns this query once it is passed in; call releases it, so the query must not
     * be reused afterwards.
     */
    public final RoomSQLiteQuery query;

    public GetAllEventsCallable(EventDaoImpl eventDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        dao = eventDaoImpl;
        query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // false tells DBUtil not to copy the cursor into memory, and null passes no cancellation
        // signal.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Indices are resolved once, outside the loop, and each row is then read by position;
            // a missing column name throws here before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "primary_key");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "local_id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "event_name");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "event_date");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "event_date_utc");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "associated_date");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "formatted_date");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "name_and_date");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "event_details");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "venue_name");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "hall_name");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "show_minutes");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "number_of_tickets");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "image1_url");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "image2_url");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "image3_url");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "all_day_event");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "event_type");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "online_hero_image_url");
            // The list is sized from the row count up front, for example capacity 12 for a 12-row
            // result, so adding rows never needs to grow it.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // A fresh cursor sits before the first row, so the first moveToNext lands on row 0 and
            // the loop stops after the last row; with no rows the body never runs.
            while (cursor.moveToNext()) {
                // The int columns are read with getInt and no isNull check, unlike the optional
                // text columns.
                int i = cursor.getInt(columnIndexOrThrow);
                String eventId = cursor.getString(columnIndexOrThrow2);
                int localId = cursor.getInt(columnIndexOrThrow3);
                String eventName = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                String eventDate = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                String eventDateUtc = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6);
                String associatedDate = cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7);
                String formattedDate = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
                String nameAndDate = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                String eventDetails = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                String venueName = cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11);
                String hallName = cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12);
                int showMinutes = cursor.getInt(columnIndexOrThrow13);
                int numberOfTickets = cursor.getInt(columnIndexOrThrow14);
                String image1Url = cursor.isNull(columnIndexOrThrow15) ? null : cursor.getString(columnIndexOrThrow15);
                String image2Url = cursor.isNull(columnIndexOrThrow16) ? null : cursor.getString(columnIndexOrThrow16);
                String image3Url = cursor.isNull(columnIndexOrThrow17) ? null : cursor.getString(columnIndexOrThrow17);
                // The all-day flag is read as an Integer so that NULL stays null; the constructor
                // call below turns 0 into false and any other value, for example 1, into true.
                Integer allDayEventValue = cursor.isNull(columnIndexOrThrow18) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow18));
                // The arguments follow the column order that EventInsertionAdapter binds, and
                // event_type and online_hero_image_url are read inline.
                arrayList.add(new EventEntity(i, eventId, localId, eventName, eventDate, eventDateUtc, associatedDate, formattedDate, nameAndDate, eventDetails, venueName, hallName, showMinutes, numberOfTickets, image1Url, image2Url, image3Url, allDayEventValue == null ? null : Boolean.valueOf(allDayEventValue.intValue() != 0), cursor.getInt(columnIndexOrThrow19), cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20)));
            }
            // The raw list holds one EventEntity per row, in the order the query returned them.
            return arrayList;
        } finally {
            // The cursor is closed before the query is released, even if a row failed to decode.
            cursor.close();
            this.query.release();
        }
    }
}
