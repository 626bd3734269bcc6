/*
 * Supplies a reusable Room statement that deletes the rows whose event_type equals its single
 * parameter, which callers bind at index 1.
 */
package app.data.events;

import androidx.room.SharedSQLiteStatement;

import com.galrotro.emea.sdk.data.local.GalroTroLocalDatabase_Impl;

public final class DeleteByTypeStatement extends SharedSQLiteStatement {
    public DeleteByTypeStatement(GalroTroLocalDatabase_Impl galroTroLocalDatabase_Impl) {
        super(galroTroLocalDatabase_Impl);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM seat_geek_events WHERE event_type = ?";
    }
}
