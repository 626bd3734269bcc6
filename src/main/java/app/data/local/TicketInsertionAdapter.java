/*
 * Maps a ticket entity onto the thirty placeholders of an insert into the tickets table. The base
 * adapter compiles the SQL from createQuery and calls bind for each ticket. Placeholder numbers
 * must line up one for one with the column list there; shifting one field would store every later
 * value in the wrong column.
 */
package app.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galrotro.emea.sdk.data.local.GalroTroLocalDatabase_Impl;

public final class TicketInsertionAdapter extends EntityInsertionAdapter<TicketEntity> {
    public TicketInsertionAdapter(GalroTroLocalDatabase_Impl database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, TicketEntity entity) {
        // The key goes through nullif in the SQL, so 0 means no key of its own yet.
        statement.bindLong(1, entity.getPrimaryKey());
        statement.bindString(2, entity.getId());
        statement.bindString(3, entity.getEventId());
        statement.bindString(4, entity.getStand());
        statement.bindString(5, entity.getGate());
        statement.bindString(6, entity.getEntrance());
        statement.bindString(7, entity.getSection());
        statement.bindString(8, entity.getRow());
        statement.bindString(9, entity.getSeat());
        statement.bindString(10, entity.getOwnerName());
        statement.bindString(11, entity.getOwnerCrmId());
        statement.bindString(12, entity.getPriceType());
        statement.bindString(13, entity.getTariff());
        statement.bindString(14, entity.getPrice());
        // Barcode, NFC, seat type title and image URL, event background, price type colour and
        // sponsors logos are the nullable fields, and they are bound as SQL NULL when absent.
        if (entity.getBarcode() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, entity.getBarcode());
        }
        if (entity.getNfc() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, entity.getNfc());
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0, for example a
        // ticket for resale binds 1 here.
        statement.bindLong(17, entity.isForResale() ? 1 : 0);
        statement.bindLong(18, entity.isDistributed() ? 1 : 0);
        statement.bindLong(19, entity.getCanBeForwarded() ? 1 : 0);
        statement.bindLong(20, entity.getCanBePutOnResale() ? 1 : 0);
        statement.bindLong(21, entity.getCanBeDonated() ? 1 : 0);
        statement.bindLong(22, entity.getCanBeDistributed() ? 1 : 0);
        if (entity.getSeatTypeTitle() == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, entity.getSeatTypeTitle());
        }
        if (entity.getSeatTypeImageUrl() == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, entity.getSeatTypeImageUrl());
        }
        if (entity.getEventBackground() == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, entity.getEventBackground());
        }
        if (entity.getPriceTypeColour() == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(26, entity.getPriceTypeColour());
        }
        if (entity.getSponsorsLogos() == null) {
            statement.bindNull(27);
        } else {
            statement.bindString(27, entity.getSponsorsLogos());
        }
        statement.bindLong(28, entity.isAccessible() ? 1 : 0);
        statement.bindLong(29, entity.isNfcOnly() ? 1 : 0);
        // The final placeholder, 30, must stay last to match the final column in the list.
        statement.bindString(30, entity.getOrderedWidgetTypes());
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a conflicting ticket fail the insert with an exception, which leaves the
        // caller's transaction unmarked.
        return "INSERT OR ABORT INTO `seat_geek_tickets` (`primary_key`,`id`,`event_id`,`stand`,`gate`,`entrance_name`,`section_name`,`row_name`,`seat_name`,`owner_name`,`owner_crm_id`,`price_type_name`,`tariff_name`,`price`,`barcode`,`nfc`,`isForResale`,`isDistributed`,`canBeForwarded`,`canBePutOnResale`,`canBeDonated`,`canBeDistributed`,`seatTypeTitle`,`seatTypeImageUrl`,`eventBackground`,`priceTypeColour`,`sponsorsLogos`,`isSeatAccessible`,`isNfcOnly`,`orderedWidgetTypes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
