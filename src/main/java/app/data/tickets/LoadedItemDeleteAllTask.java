/*
 * Clears the whole loaded-items table by running the DAO's shared delete-all statement inside a
 * database transaction, and returns Kotlin's Unit so it can run as a plain Callable.
 */
package app.data.tickets;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class LoadedItemDeleteAllTask implements Callable {
    public final LoadedItemDaoImpl dao;

    public LoadedItemDeleteAllTask(LoadedItemDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement sharedSQLiteStatement = this.dao.__preparedStmtOfDeleteAll;
        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back to the shared pool even if beginTransaction or the delete throws.
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        try {
            this.dao.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.dao.__db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                this.dao.__db.endTransaction();
            }
        } finally {
            sharedSQLiteStatement.release(acquire);
        }
    }
}
