/*
 * Maps a season-ticket loaded item onto Room's insert statement for the loaded-items table. Room
 * takes the SQL from createQuery and calls bind for each entity it inserts, so bind positions 1 to
 * 11 must match the column order written in that query.
 */
package app.data.tickets;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galrotro.emea.sdk.data.local.GalroTroLocalDatabase_Impl;

public final class LoadedItemInsertionAdapter extends EntityInsertionAdapter<SeasonTicketLoadedItemEntity> {
    public LoadedItemInsertionAdapter(GalroTroLocalDatabase_Impl database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, SeasonTicketLoadedItemEntity entity) {
        SeasonTicketLoadedItemEntity value = entity;
        // nullif in the query turns a key of 0 into NULL, so the database generates the key; a key
        // of 7 is stored as 7 and aborts if that key already exists.
        statement.bindLong(1, value.getPrimaryKey());
        // Positions 2 to 6 are bound without a null check, so these fields must be non-null here;
        // only the optional fields from position 7 onward fall back to bindNull.
        statement.bindString(2, value.getSeasonTicketId());
        statement.bindString(3, value.getId());
        statement.bindString(4, value.getName());
        statement.bindString(5, value.getEventDate());
        statement.bindString(6, value.getProductType());
        if (value.getHallName() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, value.getHallName());
        }
        if (value.getAreaName() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, value.getAreaName());
        }
        if (value.getRowName() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, value.getRowName());
        }
        if (value.getSeatName() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, value.getSeatName());
        }
        if (value.getPriceType() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, value.getPriceType());
        }
    }

    @Override
    public final String createQuery() {
        // OR ABORT stops this statement on a constraint conflict instead of replacing the existing
        // row.
        return "INSERT OR ABORT INTO `seat_geek_season_ticket_loaded_items` (`primary_key`,`season_ticket_id`,`id`,`name`,`event_date`,`product_type`,`hall_name`,`area_name`,`row_name`,`seat_name`,`price_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }
}
