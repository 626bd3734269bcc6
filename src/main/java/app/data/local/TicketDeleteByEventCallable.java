/*
 * Runs the statement held in the ticket dao's ticketDeletionAdapter field, binding the event id to
 * its first placeholder, inside a transaction, and returns Unit. The statement is released in
 * finally.
 */
package app.data.local;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TicketDeleteByEventCallable implements Callable {
    public final TicketDaoImpl dao;
    public final String eventId;

    public TicketDeleteByEventCallable(TicketDaoImpl dao, String eventId) {
        this.dao = dao;
        this.eventId = eventId;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = dao.ticketDeletionAdapter.acquire();
        // With an event id such as "E42", the statement runs with "E42" as its only argument.
        statement.bindString(1, eventId);
        try {
            dao.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                dao.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                dao.database.endTransaction();
            }
        } finally {
            dao.ticketDeletionAdapter.release(statement);
        }
    }
}
