/*
 * Inserts one ticket custom field through the dao's insertion adapter in its own transaction and
 * returns Unit.
 */
package app.data.local;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TicketCustomFieldInsertCallable implements Callable {
    public final CustomFieldDaoImpl dao;
    public final CustomFieldEntity entity;

    public TicketCustomFieldInsertCallable(CustomFieldDaoImpl dao, CustomFieldEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        dao.database.beginTransaction();
        try {
            dao.customFieldInsertionAdapter.insert(entity);
            dao.database.setTransactionSuccessful();
            // An abort from the insert skips the success mark, so the row is rolled back.
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
