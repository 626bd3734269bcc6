/*
 * Runs a caller-built Room query over the season tickets table and builds one SeasonTicketEntity
 * per row, in cursor order. Column indexes are resolved by name once, then read per row, and the
 * cursor and query are released in finally on both success and failure.
 */
package app.data.tickets;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SeasonTicketQueryTask implements Callable {
    public final SeasonTicketDaoImpl dao;
    public final RoomSQLiteQuery query;

    public SeasonTicketQueryTask(SeasonTicketDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor query = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            // A missing column throws here, before any row is read.
            int primaryKeyIndex = CursorUtil.getColumnIndexOrThrow(query, "primary_key");
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
            int ownerIndex = CursorUtil.getColumnIndexOrThrow(query, "owner");
            int crmIdIndex = CursorUtil.getColumnIndexOrThrow(query, "crm_id");
            int barcodeIndex = CursorUtil.getColumnIndexOrThrow(query, "barcode");
            int nfcIndex = CursorUtil.getColumnIndexOrThrow(query, "nfc");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Only barcode and nfc are null-checked, so SQL NULL in them becomes Java null,
                // matching the nullable fields the insertion adapter binds.
                int primaryKey = query.getInt(primaryKeyIndex);
                String id = query.getString(idIndex);
                String name = query.getString(nameIndex);
                String owner = query.getString(ownerIndex);
                String crmId = query.getString(crmIdIndex);
                String barcode = query.isNull(barcodeIndex) ? null : query.getString(barcodeIndex);
                String nfc = query.isNull(nfcIndex) ? null : query.getString(nfcIndex);
                // The constructor takes id and name before the primary key, so the argument order
                // differs from the column order read above.
                arrayList.add(new SeasonTicketEntity(id, name, primaryKey, owner, crmId, barcode, nfc));
            }
            return arrayList;
        } finally {
            query.close();
            this.query.release();
        }
    }
}
