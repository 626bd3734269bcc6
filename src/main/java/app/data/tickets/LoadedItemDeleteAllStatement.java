/*
 * Supplies the shared Room statement that removes every row from the loaded-items table; Room
 * compiles it once and lends it out through acquire and release.
 */
package app.data.tickets;

import androidx.room.SharedSQLiteStatement;

import com.galrotro.emea.sdk.data.local.GalroTroLocalDatabase_Impl;

public final class LoadedItemDeleteAllStatement extends SharedSQLiteStatement {
    public LoadedItemDeleteAllStatement(GalroTroLocalDatabase_Impl database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM seat_geek_season_ticket_loaded_items";
    }
}
