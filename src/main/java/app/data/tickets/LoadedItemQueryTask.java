/*
 * Runs a caller-built Room query over the loaded-items table and turns each result row into a
 * SeasonTicketLoadedItemEntity, returning them in cursor order. Column positions are looked up by
 * name once, before the loop, and then read for every row. The cursor is closed and the query
 * object released in the finally block whether reading succeeds or throws.
 */
package app.data.tickets;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LoadedItemQueryTask implements Callable {
    public final LoadedItemDaoImpl dao;
    public final RoomSQLiteQuery query;

    public LoadedItemQueryTask(LoadedItemDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        // false means the cursor is used as returned rather than copied first, and null passes no
        // cancellation signal.
        Cursor query = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            // getColumnIndexOrThrow throws when a column is missing, so a query that does not
            // select all eleven columns fails before any row is read.
            int primaryKeyIndex = CursorUtil.getColumnIndexOrThrow(query, "primary_key");
            int seasonTicketIdIndex = CursorUtil.getColumnIndexOrThrow(query, "season_ticket_id");
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
            int eventDateIndex = CursorUtil.getColumnIndexOrThrow(query, "event_date");
            int productTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "product_type");
            int hallNameIndex = CursorUtil.getColumnIndexOrThrow(query, "hall_name");
            int areaNameIndex = CursorUtil.getColumnIndexOrThrow(query, "area_name");
            int rowNameIndex = CursorUtil.getColumnIndexOrThrow(query, "row_name");
            int seatNameIndex = CursorUtil.getColumnIndexOrThrow(query, "seat_name");
            int priceTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "price_type");
            // Sizing the list to the row count avoids regrowth; a query matching no rows returns
            // an empty list, not null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // The first six columns are read with no null check, while the last five map SQL
                // NULL to Java null, matching which fields the insertion adapter binds as
                // nullable.
                int primaryKey = query.getInt(primaryKeyIndex);
                String seasonTicketId = query.getString(seasonTicketIdIndex);
                String id = query.getString(idIndex);
                String name = query.getString(nameIndex);
                String eventDate = query.getString(eventDateIndex);
                String productType = query.getString(productTypeIndex);
                String hallName = query.isNull(hallNameIndex) ? null : query.getString(hallNameIndex);
                String areaName = query.isNull(areaNameIndex) ? null : query.getString(areaNameIndex);
                String rowName = query.isNull(rowNameIndex) ? null : query.getString(rowNameIndex);
                String seatName = query.isNull(seatNameIndex) ? null : query.getString(seatNameIndex);
                String priceType = query.isNull(priceTypeIndex) ? null : query.getString(priceTypeIndex);
                arrayList.add(new SeasonTicketLoadedItemEntity(primaryKey, seasonTicketId, id, name, eventDate, productType, hallName, areaName, rowName, seatName, priceType));
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query is released, so no open cursor still depends
            // on the released query object.
            query.close();
            this.query.release();
        }
    }
}
