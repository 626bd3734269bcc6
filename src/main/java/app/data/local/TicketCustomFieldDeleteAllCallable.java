/*
 * Empties the ticket custom field table. It borrows the dao's shared delete-all statement, runs it
 * in a transaction and returns Unit. The statement is released in finally, even when the delete
 * throws.
 */
package app.data.local;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TicketCustomFieldDeleteAllCallable implements Callable {
    public final CustomFieldDaoImpl dao;

    public TicketCustomFieldDeleteAllCallable(CustomFieldDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = dao.deleteAllStatement.acquire();
        try {
            dao.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                dao.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                // Without setTransactionSuccessful, this rolls the delete back.
                dao.database.endTransaction();
            }
        } finally {
            dao.deleteAllStatement.release(statement);
        }
    }
}
