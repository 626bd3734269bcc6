package app.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galrotro.emea.sdk.data.local.GalroTroLocalDatabase_Impl;

/**
 * Binds TicketEntity rows. All 30 parameter indexes follow the column order in createQuery, so a
 * new column changes both.
 */
public final class TicketInsertionAdapter extends EntityInsertionAdapter {
    public TicketInsertionAdapter(GalroTroLocalDatabase_Impl database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        TicketEntity entity = (TicketEntity) value;
        statement.bindLong(1, entity.primaryKey);
        // Fields at indexes 2 to 14 have no null branch and are expected to be non-null.
        statement.bindString(2, entity.ticketId);
        statement.bindString(3, entity.eventId);
        statement.bindString(4, entity.stand);
        statement.bindString(5, entity.gate);
        statement.bindString(6, entity.entrance);
        statement.bindString(7, entity.section);
        statement.bindString(8, entity.row);
        statement.bindString(9, entity.seat);
        statement.bindString(10, entity.ownerName);
        statement.bindString(11, entity.ownerCrmId);
        statement.bindString(12, entity.priceType);
        statement.bindString(13, entity.tariff);
        statement.bindString(14, entity.price);
        // barcode and nfc are optional and stored as SQL NULL when absent.
        if (entity.barcode == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, entity.barcode);
        }
        if (entity.nfc == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, entity.nfc);
        }
        // Booleans are stored as 1 or 0, since SQLite has no boolean type.
        statement.bindLong(17, entity.isForResale ? 1 : 0);
        statement.bindLong(18, entity.isDistributed ? 1 : 0);
        statement.bindLong(19, entity.canBeForwarded ? 1 : 0);
        statement.bindLong(20, entity.canBePutOnResale ? 1 : 0);
        statement.bindLong(21, entity.canBeDonated ? 1 : 0);
        statement.bindLong(22, entity.canBeDistributed ? 1 : 0);
        // Display fields at indexes 23 to 27 are optional.
        if (entity.seatTypeTitle == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, entity.seatTypeTitle);
        }
        if (entity.seatTypeImageUrl == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, entity.seatTypeImageUrl);
        }
        if (entity.eventBackground == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, entity.eventBackground);
        }
        if (entity.priceTypeColour == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(26, entity.priceTypeColour);
        }
        if (entity.sponsorsLogos == null) {
            statement.bindNull(27);
        } else {
            statement.bindString(27, entity.sponsorsLogos);
        }
        statement.bindLong(28, entity.isAccessible ? 1 : 0);
        statement.bindLong(29, entity.isNfcOnly ? 1 : 0);
        // orderedWidgetTypes has no null branch and must be set.
        statement.bindString(30, entity.orderedWidgetTypes);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) makes a primaryKey of 0 NULL so SQLite assigns one. OR ABORT fails on a
        // conflicting row.
        return "INSERT OR ABORT INTO `seat_geek_tickets` (`primary_key`,`id`,`event_id`,`stand`,`gate`,`entrance_name`,`section_name`,`row_name`,`seat_name`,`owner_name`,`owner_crm_id`,`price_type_name`,`tariff_name`,`price`,`barcode`,`nfc`,`isForResale`,`isDistributed`,`canBeForwarded`,`canBePutOnResale`,`canBeDonated`,`canBeDistributed`,`seatTypeTitle`,`seatTypeImageUrl`,`eventBackground`,`priceTypeColour`,`sponsorsLogos`,`isSeatAccessible`,`isNfcOnly`,`orderedWidgetTypes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
