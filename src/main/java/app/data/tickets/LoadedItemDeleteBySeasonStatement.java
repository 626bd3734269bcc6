/*
 * Holds the shared Room statement that deletes only the loaded items of one season ticket; its
 * single placeholder is bound by the task that runs it.
 */
package app.data.tickets;

import androidx.room.SharedSQLiteStatement;

import com.galrotro.emea.sdk.data.local.GalroTroLocalDatabase_Impl;

public final class LoadedItemDeleteBySeasonStatement extends SharedSQLiteStatement {
    public LoadedItemDeleteBySeasonStatement(GalroTroLocalDatabase_Impl database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM seat_geek_season_ticket_loaded_items WHERE season_ticket_id = ?";
    }
}
