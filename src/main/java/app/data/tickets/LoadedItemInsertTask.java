/*
 * Inserts one loaded-item entity through the DAO's insertion adapter inside a transaction and
 * returns Unit. The adapter's INSERT OR ABORT makes a conflicting row throw, which skips
 * setTransactionSuccessful, so endTransaction rolls the insert back.
 */
package app.data.tickets;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class LoadedItemInsertTask implements Callable {
    public final LoadedItemDaoImpl dao;
    public final SeasonTicketLoadedItemEntity loadedItem;

    public LoadedItemInsertTask(LoadedItemDaoImpl dao, SeasonTicketLoadedItemEntity loadedItem) {
        this.dao = dao;
        this.loadedItem = loadedItem;
    }

    @Override
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            this.dao.__insertionAdapterOfLoadedItemEntity.insert(this.loadedItem);
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
