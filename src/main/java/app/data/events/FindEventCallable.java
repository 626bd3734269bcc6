/*
 * Runs a prepared Room query and turns the first result row, if there is one, into an EventEntity,
 * returning null when the cursor is empty. Column positions are looked up by name before any row
 * is read, so a result set missing a column fails at once instead of returning a half-filled
 * entity. The row is decoded with the same null and boolean conventions that EventInsertionAdapter
 * writes. The cursor is closed and the query released in finally, so the query object is spent
 * after one call.
 */
package app.data.events;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class FindEventCallable implements Callable {
    public final EventDaoImpl dao;
    /**
     * Once passed in, this query belongs to this callable: call releases it, so the caller must
     * not use it afterwards.
     */
    public final RoomSQLiteQuery query;

    public FindEventCallable(EventDaoImpl eventDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        dao = eventDaoImpl;
        query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        EventEntity eventEntity;
        // false tells DBUtil not to copy the cursor into memory, and null passes no cancellation
        // signal.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // getColumnIndexOrThrow throws if a name is missing, so the query must select all
            // twenty event columns under exactly these names.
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
            // Only the first row is read: if the query matches several rows the rest are ignored,
            // and an empty result takes the null branch.
            if (cursor.moveToFirst()) {
                // primary_key, local_id, show_minutes, number_of_tickets and event_type are read
                // with getInt and no isNull check, unlike the optional text columns.
                int primaryKey = cursor.getInt(columnIndexOrThrow);
                String eventId = cursor.getString(columnIndexOrThrow2);
                int localId = cursor.getInt(columnIndexOrThrow3);
                // Optional text columns are tested with isNull first, so an absent value becomes a
                // Java null explicitly.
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
                // all_day_event goes through an Integer so that NULL can stay null; a stored 0
                // becomes false and any other value, for example 1 or 2, becomes true on the next
                // line.
                Integer allDayEventValue = cursor.isNull(columnIndexOrThrow18) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow18));
                Boolean allDayEvent = allDayEventValue == null ? null : Boolean.valueOf(allDayEventValue.intValue() != 0);
                int eventType = cursor.getInt(columnIndexOrThrow19);
                // The constructor arguments follow the column order that EventInsertionAdapter
                // binds, and online_hero_image_url is decoded inline as the last one.
                eventEntity = new EventEntity(primaryKey, eventId, localId, eventName, eventDate, eventDateUtc, associatedDate, formattedDate, nameAndDate, eventDetails, venueName, hallName, showMinutes, numberOfTickets, image1Url, image2Url, image3Url, allDayEvent, eventType, cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20));
            } else {
                eventEntity = null;
            }
            return eventEntity;
        } finally {
            // The cursor is closed before the query is released, and both happen whether decoding
            // succeeds or throws.
            cursor.close();
            // release hands the query back to Room, so it must not be used after call returns.
            this.query.release();
        }
    }
}
