/*
 * Maps a season-ticket entity onto Room's insert statement for the season tickets table; bind
 * positions 1 to 7 follow the column order in createQuery.
 */
package app.data.tickets;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galrotro.emea.sdk.data.local.GalroTroLocalDatabase_Impl;

public final class SeasonTicketInsertionAdapter extends EntityInsertionAdapter<SeasonTicketEntity> {
    public SeasonTicketInsertionAdapter(GalroTroLocalDatabase_Impl database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, SeasonTicketEntity entity) {
        // nullif turns a primary key of 0 into NULL so the database assigns one; any other value
        // is stored as given.
        statement.bindLong(1, entity.getPrimaryKey());
        statement.bindString(2, entity.getId());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getOwner());
        statement.bindString(5, entity.getCrmId());

        // Barcode and nfc are the only optional fields; when missing they are stored as SQL NULL,
        // while positions 2 to 5 must be non-null.
        if (entity.getBarcode() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getBarcode());
        }

        if (entity.getNfc() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getNfc());
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `seat_geek_season_tickets` (`primary_key`,`id`,`name`,`owner`,`crm_id`,`barcode`,`nfc`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }
}
