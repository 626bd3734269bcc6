/*
 * Binds a ticket custom field onto the four placeholders of an insert into the custom field table,
 * in the same order as the column list in createQuery.
 */
package app.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galrotro.emea.sdk.data.local.GalroTroLocalDatabase_Impl;

public final class TicketCustomFieldInsertionAdapter extends EntityInsertionAdapter<CustomFieldEntity> {
    public TicketCustomFieldInsertionAdapter(GalroTroLocalDatabase_Impl database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, CustomFieldEntity entity) {
        statement.bindLong(1, entity.getPrimaryKey());
        statement.bindString(2, entity.getTicketId());
        statement.bindString(3, entity.getTitle());
        statement.bindString(4, entity.getValue());
    }

    @Override
    public final String createQuery() {
        // A primary key of 0 becomes NULL through nullif, so an unsaved field gets no key of its
        // own. OR ABORT turns a conflict into an exception.
        return "INSERT OR ABORT INTO `seat_geek_tickets_custom_fields` (`primary_key`,`ticket_id`,`field_title`,`field_value`) VALUES (nullif(?, 0),?,?,?)";
    }
}
