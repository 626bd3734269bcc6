/*
 * Runs the shared statement held in the DAO's updateAdapter inside a database transaction and
 * returns Kotlin Unit. The statement is acquired before the transaction opens and released in the
 * outer finally, so it goes back to the adapter even when the update throws.
 */
package app.data.events;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllCallable implements Callable {
    public final EventDaoImpl dao;

    public DeleteAllCallable(EventDaoImpl eventDaoImpl) {
        dao = eventDaoImpl;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement acquire = this.dao.updateAdapter.acquire();
        try {
            this.dao.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // If this line is not reached, endTransaction rolls the update back.
                this.dao.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                this.dao.database.endTransaction();
            }
        } finally {
            this.dao.updateAdapter.release(acquire);
        }
    }
}
