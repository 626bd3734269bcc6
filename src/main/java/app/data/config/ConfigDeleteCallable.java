/*
 * Clears the configuration table. It borrows the DAO's shared delete statement and runs it inside
 * a transaction that commits only if executeUpdateDelete returns normally. The outer finally
 * returns the statement even when the transaction fails, and the result is Unit.
 */
package app.data.config;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ConfigDeleteCallable implements Callable {
    public Object call() {
        SupportSQLiteStatement _stmt = this.dao.deletionAdapter.acquire();

        Unit unit;
        try {
            this.dao.database.beginTransaction();

            try {
                _stmt.executeUpdateDelete();
                this.dao.database.setTransactionSuccessful();
                unit = Unit.INSTANCE;
            } finally {
                this.dao.database.endTransaction();
            }
        } finally {
            this.dao.deletionAdapter.release(_stmt);
        }

        return unit;
    }

    public ConfigDeleteCallable(SdkConfigurationDaoImpl dao) {
        this.dao = dao;
    }

    public final SdkConfigurationDaoImpl dao;
}
