/*
 * Writes one event through the DAO's insertionAdapter inside a transaction and returns Kotlin
 * Unit. The transaction ends in finally, so if the insert throws, setTransactionSuccessful is
 * never reached and the write is rolled back.
 */
package app.data.events;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertEventCallable implements Callable {
    public final EventDaoImpl dao;
    public final EventEntity event;

    public InsertEventCallable(EventDaoImpl eventDaoImpl, EventEntity eventEntity) {
        dao = eventDaoImpl;
        event = eventEntity;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.insertionAdapter.insert(this.event);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
