/*
 * Deletes the custom fields of a single ticket. It borrows the dao's delete-by-ticket statement,
 * binds the ticket id, runs the delete in a transaction and returns Unit, then releases the
 * statement in finally.
 */
package app.data.local;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TicketCustomFieldDeleteCallable implements Callable {
    public final CustomFieldDaoImpl dao;
    public final String ticketId;

    public TicketCustomFieldDeleteCallable(CustomFieldDaoImpl dao, String ticketId) {
        this.dao = dao;
        this.ticketId = ticketId;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = dao.deleteByTicketStatement.acquire();
        // Fills the only placeholder, so every row whose ticket_id equals this id, for example
        // "T1", is removed.
        statement.bindString(1, ticketId);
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
            dao.deleteByTicketStatement.release(statement);
        }
    }
}
