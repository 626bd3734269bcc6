/*
 * Inserts one custom widget entity through the dao's insertion adapter, inside its own
 * transaction, and returns Unit.
 */
package app.data.local;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CustomWidgetInsertCallable implements Callable {
    public final CustomWidgetDaoImpl dao;
    public final CustomWidgetEntity widget;

    public CustomWidgetInsertCallable(CustomWidgetDaoImpl dao, CustomWidgetEntity widget) {
        this.dao = dao;
        this.widget = widget;
    }

    @Override
    public final Object call() {
        dao.database.beginTransaction();
        try {
            dao.customWidgetInsertionAdapter.insert(widget);
            // Marked successful only after the insert returns, so a thrown conflict leaves the
            // transaction unmarked and endTransaction rolls it back.
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
