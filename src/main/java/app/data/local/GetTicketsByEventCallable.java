/*
 * Runs a bound Room query against the ticket DAO's database and builds a list of TicketEntity
 * objects from the resulting cursor. The callable holds only two things: the DAO, which supplies
 * its database, and the query the caller has already bound. call() does the whole read in one
 * pass. It looks up all column indexes first, then converts each row. In its finally block it
 * closes the cursor and releases the query, so each instance serves a single call.
 */
package app.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps every row of the bound ticket query to TicketEntity, reading the columns that
 * TicketInsertionAdapter writes. No matching rows gives an empty list.
 */
public final class GetTicketsByEventCallable implements Callable {
    /**
     * Used only for its database field when the query runs.
     */
    public final TicketDaoImpl dao;
    /**
     * Bound by the caller before this callable is built. call() releases it on every exit path.
     */
    public final RoomSQLiteQuery query;

    public GetTicketsByEventCallable(TicketDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        // In Room's DBUtil.query, false means the cursor is not copied into memory first, and null
        // means no cancellation signal is attached.
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // Every index is looked up once, before the loop. getColumnIndexOrThrow fails if the
            // query does not select a column, so a narrower SELECT throws before any row is read.
            // The finally block still closes and releases in that case.
            int primaryKeyIdx = CursorUtil.getColumnIndexOrThrow(cursor, "primary_key");
            int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int eventIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "event_id");
            int standIdx = CursorUtil.getColumnIndexOrThrow(cursor, "stand");
            int gateIdx = CursorUtil.getColumnIndexOrThrow(cursor, "gate");
            int entranceNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "entrance_name");
            int sectionNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "section_name");
            int rowNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "row_name");
            int seatNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "seat_name");
            int ownerNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "owner_name");
            int ownerCrmIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "owner_crm_id");
            int priceTypeNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "price_type_name");
            int tariffNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "tariff_name");
            int priceIdx = CursorUtil.getColumnIndexOrThrow(cursor, "price");
            int barcodeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "barcode");
            int nfcIdx = CursorUtil.getColumnIndexOrThrow(cursor, "nfc");
            int isForResaleIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isForResale");
            int isDistributedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isDistributed");
            int canBeForwardedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "canBeForwarded");
            int canBePutOnResaleIdx = CursorUtil.getColumnIndexOrThrow(cursor, "canBePutOnResale");
            int canBeDonatedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "canBeDonated");
            int canBeDistributedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "canBeDistributed");
            int seatTypeTitleIdx = CursorUtil.getColumnIndexOrThrow(cursor, "seatTypeTitle");
            int seatTypeImageUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "seatTypeImageUrl");
            int eventBackgroundIdx = CursorUtil.getColumnIndexOrThrow(cursor, "eventBackground");
            int priceTypeColourIdx = CursorUtil.getColumnIndexOrThrow(cursor, "priceTypeColour");
            int sponsorsLogosIdx = CursorUtil.getColumnIndexOrThrow(cursor, "sponsorsLogos");
            int isSeatAccessibleIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isSeatAccessible");
            int isNfcOnlyIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isNfcOnly");
            int orderedWidgetTypesIdx = CursorUtil.getColumnIndexOrThrow(cursor, "orderedWidgetTypes");
            // Pre-sized to the row count. A count of 0 gives an empty list and skips the loop.
            ArrayList result = new ArrayList(cursor.getCount());
            // The cursor starts before the first row. moveToNext returns false once the last row
            // has been read.
            while (cursor.moveToNext()) {
                // The argument order must match TicketEntity's constructor. Integer columns map to
                // booleans by "!= 0", so a stored 1 gives true and 0 gives false. The barcode,
                // nfc, seat type, event background, price type colour and sponsors logos columns
                // are checked with isNull first, so a SQL NULL becomes a Java null.
                // orderedWidgetTypes is kept as the raw stored string.
                result.add(new TicketEntity(
                        cursor.getInt(primaryKeyIdx),
                        cursor.getString(idIdx),
                        cursor.getString(eventIdIdx),
                        cursor.getString(standIdx),
                        cursor.getString(gateIdx),
                        cursor.getString(entranceNameIdx),
                        cursor.getString(sectionNameIdx),
                        cursor.getString(rowNameIdx),
                        cursor.getString(seatNameIdx),
                        cursor.getString(ownerNameIdx),
                        cursor.getString(ownerCrmIdIdx),
                        cursor.getString(priceTypeNameIdx),
                        cursor.getString(tariffNameIdx),
                        cursor.getString(priceIdx),
                        cursor.isNull(barcodeIdx) ? null : cursor.getString(barcodeIdx),
                        cursor.isNull(nfcIdx) ? null : cursor.getString(nfcIdx),
                        cursor.getInt(isForResaleIdx) != 0,
                        cursor.getInt(isDistributedIdx) != 0,
                        cursor.getInt(canBeForwardedIdx) != 0,
                        cursor.getInt(canBePutOnResaleIdx) != 0,
                        cursor.getInt(canBeDonatedIdx) != 0,
                        cursor.getInt(canBeDistributedIdx) != 0,
                        cursor.isNull(seatTypeTitleIdx) ? null : cursor.getString(seatTypeTitleIdx),
                        cursor.isNull(seatTypeImageUrlIdx) ? null : cursor.getString(seatTypeImageUrlIdx),
                        cursor.isNull(eventBackgroundIdx) ? null : cursor.getString(eventBackgroundIdx),
                        cursor.isNull(priceTypeColourIdx) ? null : cursor.getString(priceTypeColourIdx),
                        cursor.isNull(sponsorsLogosIdx) ? null : cursor.getString(sponsorsLogosIdx),
                        cursor.getInt(isSeatAccessibleIdx) != 0,
                        cursor.getInt(isNfcOnlyIdx) != 0,
                        cursor.getString(orderedWidgetTypesIdx)));
            }
            // Returned as a raw ArrayList. The finally block below still runs before the caller
            // receives it.
            return result;
        } finally {
            // Runs on a normal return and on an exception alike. The cursor is closed before the
            // query goes back to Room's pool.
            cursor.close();
            query.release();
        }
    }
}
