/*
 * Holds the reusable delete that removes only the custom field rows of one ticket. Its single
 * placeholder takes the ticket id, which the caller binds before each run.
 */
package app.data.local;

import androidx.room.SharedSQLiteStatement;

import com.galrotro.emea.sdk.data.local.GalroTroLocalDatabase_Impl;

public final class TicketCustomFieldDeleteByTicketStatement extends SharedSQLiteStatement {
    public TicketCustomFieldDeleteByTicketStatement(GalroTroLocalDatabase_Impl database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM seat_geek_tickets_custom_fields WHERE ticket_id = ?";
    }
}
