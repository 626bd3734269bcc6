/*
 * Supplies a reusable Room statement that deletes every row of the events table, with no
 * parameters to bind.
 */
package app.data.events;

import androidx.room.SharedSQLiteStatement;

import com.galrotro.emea.sdk.data.local.GalroTroLocalDatabase_Impl;

public final class DeleteAllStatement extends SharedSQLiteStatement {
    public DeleteAllStatement(GalroTroLocalDatabase_Impl galroTroLocalDatabase_Impl) {
        super(galroTroLocalDatabase_Impl);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM seat_geek_events";
    }
}
