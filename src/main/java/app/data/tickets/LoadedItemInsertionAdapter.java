package app.data.tickets;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galrotro.emea.sdk.data.local.GalroTroLocalDatabase_Impl;

public final class LoadedItemInsertionAdapter extends EntityInsertionAdapter<LoadedItemEntity> {
    public LoadedItemInsertionAdapter(GalroTroLocalDatabase_Impl database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, LoadedItemEntity entity) {
        LoadedItemEntity value = entity;
        // Positions 1 to 11 must match the column order in createQuery. Shifting one position
        // would store values under the wrong columns.
        statement.bindLong(1, value.primaryKey);
        statement.bindString(2, value.seasonTicketId);
        statement.bindString(3, value.id);
        statement.bindString(4, value.name);
        statement.bindString(5, value.eventDate);
        statement.bindString(6, value.productType);
        // hall, area, row, seat and price type may be null and are bound as SQL NULL. The first
        // six values use bindString and must be non-null.
        if (value.hallName == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, value.hallName);
        }
        if (value.areaName == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, value.areaName);
        }
        if (value.rowName == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, value.rowName);
        }
        if (value.seatName == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, value.seatName);
        }
        if (value.priceType == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, value.priceType);
        }
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns a key of 0 into NULL, so the table can generate one. A conflicting
        // explicit key aborts the insert.
        return "INSERT OR ABORT INTO `seat_geek_season_ticket_loaded_items` (`primary_key`,`season_ticket_id`,`id`,`name`,`event_date`,`product_type`,`hall_name`,`area_name`,`row_name`,`seat_name`,`price_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }
}
