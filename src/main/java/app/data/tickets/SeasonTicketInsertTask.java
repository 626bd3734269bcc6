/*
 * Inserts one season-ticket entity through the DAO's insertion adapter in a transaction and
 * returns Unit for a Callable-based caller.
 */
package app.data.tickets;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SeasonTicketInsertTask implements Callable {
    public final SeasonTicketDaoImpl dao;
    public final SeasonTicketEntity seasonTicket;

    public SeasonTicketInsertTask(SeasonTicketDaoImpl dao, SeasonTicketEntity seasonTicket) {
        this.dao = dao;
        this.seasonTicket = seasonTicket;
    }

    @Override
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            // A conflict under the adapter's INSERT OR ABORT throws here, which skips
            // setTransactionSuccessful and rolls back.
            this.dao.__insertionAdapterOfSeasonTicketEntity.insert(this.seasonTicket);
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
