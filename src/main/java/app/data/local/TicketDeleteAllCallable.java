/*
 * Runs the statement held in the ticket dao's ticketUpdateAdapter field inside a transaction, with
 * no parameters bound, and returns Unit. The statement is handed back to that same field in
 * finally.
 */
package app.data.local;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TicketDeleteAllCallable implements Callable {
    public final TicketDaoImpl dao;

    public TicketDeleteAllCallable(TicketDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = dao.ticketUpdateAdapter.acquire();
        try {
            dao.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                dao.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                // Commits only when the success mark was set above.
                dao.database.endTransaction();
            }
        } finally {
            dao.ticketUpdateAdapter.release(statement);
        }
    }
}
