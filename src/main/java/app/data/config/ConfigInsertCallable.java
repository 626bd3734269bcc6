/*
 * Inserts one configuration entity through the DAO's insertion adapter inside a transaction.
 * setTransactionSuccessful runs only if insert returns, so a throwing insert is rolled back by
 * endTransaction, and success yields Unit.
 */
package app.data.config;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ConfigInsertCallable implements Callable {
    public Object call() {
        this.dao.database.beginTransaction();

        try {
            this.dao.insertionAdapter.insert(this.config);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }

    public ConfigInsertCallable(SdkConfigurationDaoImpl dao, SdkConfigurationEntity config) {
        this.dao = dao;
        this.config = config;
    }

    public final SdkConfigurationEntity config;
    public final SdkConfigurationDaoImpl dao;
}
