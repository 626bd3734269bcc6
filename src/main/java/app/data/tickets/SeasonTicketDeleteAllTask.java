/*
 * Empties the season tickets table by running the DAO's shared delete-all statement inside a
 * transaction and returning Unit. The loaded-items table is not touched here; it is cleared by its
 * own task.
 */
package app.data.tickets;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SeasonTicketDeleteAllTask implements Callable {
    public final SeasonTicketDaoImpl dao;

    public SeasonTicketDeleteAllTask(SeasonTicketDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement sharedSQLiteStatement = this.dao.__preparedStmtOfDeleteAll;
        // Acquire sits outside both try blocks and release in the outer finally, so the shared
        // statement goes back to its pool even if starting the transaction or the delete fails.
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
