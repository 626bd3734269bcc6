/*
 * Inserts one ticket entity through the dao's insertion adapter within a transaction and returns
 * Unit.
 */
package app.data.local;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TicketInsertCallable implements Callable {
    public final TicketDaoImpl dao;
    public final TicketEntity ticket;

    public TicketInsertCallable(TicketDaoImpl dao, TicketEntity ticket) {
        this.dao = dao;
        this.ticket = ticket;
    }

    @Override
    public final Object call() {
        dao.database.beginTransaction();
        try {
            dao.ticketInsertionAdapter.insert(ticket);
            dao.database.setTransactionSuccessful();
            // Reached only if the insert did not throw, so the commit covers a stored row.
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
