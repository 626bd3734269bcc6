/*
 * Supplies the parameterless SQL that removes every custom field row for all tickets, compiled
 * once and shared between calls.
 */
package app.data.local;

import androidx.room.SharedSQLiteStatement;

import com.galrotro.emea.sdk.data.local.GalroTroLocalDatabase_Impl;

public final class TicketCustomFieldDeleteAllStatement extends SharedSQLiteStatement {
    public TicketCustomFieldDeleteAllStatement(GalroTroLocalDatabase_Impl database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM seat_geek_tickets_custom_fields";
    }
}
