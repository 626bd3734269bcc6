/*
 * Holds the reusable delete that removes the ticket rows of one event. Its placeholder takes the
 * event id on each run.
 */
package app.data.local;

import androidx.room.SharedSQLiteStatement;

import com.galrotro.emea.sdk.data.local.GalroTroLocalDatabase_Impl;

public final class TicketDeleteByEventStatement extends SharedSQLiteStatement {
    public TicketDeleteByEventStatement(GalroTroLocalDatabase_Impl database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM seat_geek_tickets WHERE event_id = ?";
    }
}
