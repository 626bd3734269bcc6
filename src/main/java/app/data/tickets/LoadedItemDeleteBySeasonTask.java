/*
 * Deletes the loaded items of one season ticket by binding the id into the DAO's shared delete
 * statement and running it in a transaction, returning Unit.
 */
package app.data.tickets;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class LoadedItemDeleteBySeasonTask implements Callable {
    public final LoadedItemDaoImpl dao;
    public final String seasonTicketId;

    public LoadedItemDeleteBySeasonTask(LoadedItemDaoImpl dao, String seasonTicketId) {
        this.dao = dao;
        this.seasonTicketId = seasonTicketId;
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement sharedSQLiteStatement = this.dao.__preparedStmtOfDeleteBySeason;
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        // Index 1 fills the query's only placeholder, so a row goes only when its season_ticket_id
        // equals this string exactly; an id with no rows deletes nothing and still commits.
        acquire.bindString(1, this.seasonTicketId);
        try {
            this.dao.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.dao.__db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                // endTransaction commits only if setTransactionSuccessful was reached; an
                // exception from the delete skips that call, so the transaction rolls back.
                this.dao.__db.endTransaction();
            }
        } finally {
            sharedSQLiteStatement.release(acquire);
        }
    }
}
