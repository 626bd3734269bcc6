/*
 * Gives Room a reusable compiled statement, taking no arguments, that deletes every row of the
 * configuration table.
 */
package app.data.config;

import androidx.room.SharedSQLiteStatement;

import com.galrotro.emea.sdk.data.local.GalroTroLocalDatabase_Impl;

public final class ConfigDeleteStatement extends SharedSQLiteStatement {
    public ConfigDeleteStatement(GalroTroLocalDatabase_Impl database) {
        super(database);
    }

    public String createQuery() {
        return "DELETE FROM seat_geek_config";
    }
}
