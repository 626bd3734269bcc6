/*
 * Supplies the parameterless SQL that deletes every row of the tickets table, shared across calls.
 */
package app.data.local;

import androidx.room.SharedSQLiteStatement;

import com.galrotro.emea.sdk.data.local.GalroTroLocalDatabase_Impl;

public final class TicketDeleteAllStatement extends SharedSQLiteStatement {
    public TicketDeleteAllStatement(GalroTroLocalDatabase_Impl database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM seat_geek_tickets";
    }
}
