/*
 * Maps an EventEntity onto the twenty placeholders of an insert-or-replace statement for the
 * events table, so that Room can write one row per entity. Room takes the SQL from createQuery and
 * calls bind for each entity, so the bind positions must follow the column list exactly, from 1
 * for primary_key to 20 for online_hero_image_url. Nullable text fields and the nullable all-day
 * flag become SQL NULL, while the int fields are bound with bindLong without a null branch.
 */
package app.data.events;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galrotro.emea.sdk.data.local.GalroTroLocalDatabase_Impl;

public final class EventInsertionAdapter extends EntityInsertionAdapter<EventEntity> {
    public EventInsertionAdapter(GalroTroLocalDatabase_Impl galroTroLocalDatabase_Impl) {
        super(galroTroLocalDatabase_Impl);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, EventEntity eventEntity) {
        Integer allDayEventValue;
        // A primary key of 0 is turned into NULL by nullif in the SQL, so 0 is never stored as a
        // key; any other value, for example 7, is written as given, and with OR REPLACE a clash on
        // it replaces the existing row.
        supportSQLiteStatement.bindLong(1, eventEntity.getPrimaryKey());
        // id is bound with bindString and, unlike the optional text fields below, has no null
        // check.
        supportSQLiteStatement.bindString(2, eventEntity.getId());
        supportSQLiteStatement.bindLong(3, eventEntity.getLocalId());
        String eventName = eventEntity.getName();
        // Each optional string follows the same pattern: an absent value binds SQL NULL at its
        // position instead of text.
        if (eventName == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, eventName);
        }
        String eventDate = eventEntity.getEventDate();
        if (eventDate == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, eventDate);
        }
        String eventDateUtc = eventEntity.getEventDateUtc();
        if (eventDateUtc == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, eventDateUtc);
        }
        String associatedDate = eventEntity.getAssociatedDate();
        if (associatedDate == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, associatedDate);
        }
        String formattedDate = eventEntity.getFormattedDate();
        if (formattedDate == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, formattedDate);
        }
        String nameAndDate = eventEntity.getNameAndDate();
        if (nameAndDate == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, nameAndDate);
        }
        String eventDetails = eventEntity.getEventDetails();
        if (eventDetails == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, eventDetails);
        }
        String venueName = eventEntity.getVenueName();
        if (venueName == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, venueName);
        }
        String hallName = eventEntity.getHallName();
        if (hallName == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, hallName);
        }
        // Show length and ticket count are primitive ints, so they are bound directly with no null
        // branch.
        supportSQLiteStatement.bindLong(13, eventEntity.getShowMinutes());
        supportSQLiteStatement.bindLong(14, eventEntity.getNumberOfTickets());
        String image1Url = eventEntity.getImage1Url();
        if (image1Url == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindString(15, image1Url);
        }
        String image2Url = eventEntity.getImage2Url();
        if (image2Url == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindString(16, image2Url);
        }
        String image3Url = eventEntity.getImage3Url();
        if (image3Url == null) {
            supportSQLiteStatement.bindNull(17);
        } else {
            supportSQLiteStatement.bindString(17, image3Url);
        }
        // The flag is stored as an integer: true becomes 1, false becomes 0 and null stays NULL.
        // FindEventCallable and GetAllEventsCallable read any non-zero value back as true, so the
        // mapping round-trips.
        Boolean allDayEvent = eventEntity.getAllDayEvent();
        if (allDayEvent == null) {
            allDayEventValue = null;
        } else {
            allDayEventValue = Integer.valueOf(allDayEvent.booleanValue() ? 1 : 0);
        }
        if (allDayEventValue == null) {
            supportSQLiteStatement.bindNull(18);
        } else {
            supportSQLiteStatement.bindLong(18, allDayEventValue.intValue());
        }
        // event_type is the column that DeleteByTypeStatement filters on.
        supportSQLiteStatement.bindLong(19, eventEntity.getEventType());
        String onlineHeroImageUrl = eventEntity.getOnlineHeroImageUrl();
        if (onlineHeroImageUrl == null) {
            supportSQLiteStatement.bindNull(20);
        } else {
            supportSQLiteStatement.bindString(20, onlineHeroImageUrl);
        }
    }

    /**
     * OR REPLACE makes a constraint clash, such as a duplicate key, delete the conflicting row
     * and insert this one in its place.
     */
    @Override
    public final String createQuery() {
        // Only the first placeholder is wrapped in nullif(?, 0), so a primary key bound as 0 is
        // stored as NULL; every other placeholder takes its bound value unchanged.
        return "INSERT OR REPLACE INTO `seat_geek_events` (`primary_key`,`id`,`local_id`,`event_name`,`event_date`,`event_date_utc`,`associated_date`,`formatted_date`,`name_and_date`,`event_details`,`venue_name`,`hall_name`,`show_minutes`,`number_of_tickets`,`image1_url`,`image2_url`,`image3_url`,`all_day_event`,`event_type`,`online_hero_image_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
