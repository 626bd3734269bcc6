/*
 * Supplies the shared Room statement that clears every row of the season tickets table; Room
 * compiles it once and reuses it.
 */
package app.data.tickets;

import androidx.room.SharedSQLiteStatement;

import com.galrotro.emea.sdk.data.local.GalroTroLocalDatabase_Impl;

public final class SeasonTicketDeleteAllStatement extends SharedSQLiteStatement {
    public SeasonTicketDeleteAllStatement(GalroTroLocalDatabase_Impl database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM seat_geek_season_tickets";
    }
}
