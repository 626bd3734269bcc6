/*
 * Deletes the events of one type by binding eventType into the DAO's deletionAdapter statement and
 * executing it inside a transaction, returning Kotlin Unit. The transaction ends in the inner
 * finally and the statement is released in the outer one.
 */
package app.data.events;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByTypeCallable implements Callable {
    public final EventDaoImpl dao;
    public final int eventType;

    public DeleteByTypeCallable(EventDaoImpl eventDaoImpl, int i) {
        dao = eventDaoImpl;
        eventType = i;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement acquire = this.dao.deletionAdapter.acquire();
        // Index 1 is the first placeholder in the statement; the int is widened to a long.
        acquire.bindLong(1, this.eventType);
        try {
            this.dao.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.dao.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                this.dao.database.endTransaction();
            }
        } finally {
            // Releasing hands the shared statement back so that later calls can reuse it.
            this.dao.deletionAdapter.release(acquire);
        }
    }
}
