/*
 * Defines the Room database for this SDK's offline data. It exposes one DAO getter per stored kind
 * of data, and it holds a chain of schema migrations that take an older on-disk file up to version
 * 18 one step at a time. Each migration is a `Migration(from, to)` subclass whose `migrate` runs
 * raw SQL through `execSQL`. Room chains them by their version numbers: a database found at
 * version 9 and opened by code expecting 18 runs 9→10, 10→11 and so on through 17→18, which is
 * nine steps in order. Every step depends on the tables and columns that the earlier steps left
 * behind.
 */
package com.galrotro.emea.sdk.data.local

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.data.config.CaptionDao
import app.data.local.CustomFieldDao
import app.data.config.SdkConfigurationDao
import app.data.events.EventDao
import app.data.tickets.LoadedItemDao
import app.data.local.TicketDao
import app.data.local.CustomWidgetDao
import app.data.tickets.SeasonTicketDao

/**
 * Abstract, so the concrete database class must supply every DAO getter below; the schema produced
 * by the migrations has to match what that implementation expects.
 */
abstract class GalroTroLocalDatabase : RoomDatabase() {
    /**
     * Each getter returns the access object for one table group; callers reach the tables only
     * through these, never through the migrations.
     */
    abstract fun getEventDao(): EventDao
    abstract fun getTicketDao(): TicketDao
    abstract fun getConfigDao(): SdkConfigurationDao
    abstract fun getTicketCustomFieldDao(): CustomFieldDao
    abstract fun getCaptionDao(): CaptionDao
    abstract fun getCustomWidgetDao(): CustomWidgetDao
    abstract fun getSeasonTicketDao(): SeasonTicketDao
    abstract fun getSeasonTicketLoadedItemDao(): LoadedItemDao

    // One schema migration per database version step
    companion object {
        @JvmField val migration1To2 = ConfigTableMigration()
        @JvmField val migration2To3 = TicketForwardMigration()
        @JvmField val migration3To4 = TicketResaleMigration()
        @JvmField val migration4To5 = SeatAccessibleMigration()
        @JvmField val migration5To6 = DeviceBindingMigration()
        @JvmField val migration6To7 = TicketSeatTypeMigration()
        @JvmField val migration7To8 = SponsorsLogoMigration()
        @JvmField val migration8To9 = CaptionsTableMigration()
        @JvmField val migration9To10 = EventNoTicketsMigration()
        @JvmField val migration10To11 = ResaleBodyNullMigration()
        @JvmField val migration11To12 = CustomFieldsMigration()
        @JvmField val migration12To13 = NfcMigration()
        @JvmField val migration13To14 = OnlineHeroImageMigration()
        @JvmField val migration14To15 = CustomWidgetsMigration()
        @JvmField val migration15To16 = NewDeviceAuthorizeMigration()
        @JvmField val migration16To17 = BeldaVexMigration()
        @JvmField val migration17To18 = StandGateMigration()
    }

    /**
     * Step 1→2 creates the config table that the later steps 5→6, 15→16, 16→17 and 17→18 extend
     * with `ALTER TABLE`.
     */
    class ConfigTableMigration() : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // `IF NOT EXISTS` leaves an existing table of the same name untouched, so its shape is
            // not rechecked here; both data columns are nullable TEXT.
            db.execSQL("CREATE TABLE IF NOT EXISTS `seat_geek_config` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `base_hex_color` TEXT, `hide_barcode_until` TEXT)")
        }
    }

    /**
     * Step 2→3 alters the tickets table, which no migration here creates, so that table must
     * already exist in any version-2 file.
     */
    class TicketForwardMigration() : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // `DEFAULT 1` marks every ticket stored before this step as forwardable, whereas the
            // flags added in later steps start at 0.
            db.execSQL("ALTER TABLE 'seat_geek_tickets' ADD COLUMN 'canBeForwarded' INTEGER NOT NULL DEFAULT 1")
        }
    }

    /**
     * Step 3→4 adds five ticket flags, one statement each, because SQLite's `ADD COLUMN` takes a
     * single column per statement.
     */
    class TicketResaleMigration() : Migration(3, 4) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // SQLite rejects `NOT NULL` on an added column without a non-null default, so the 0 is
            // required; every older ticket row gets 0 in all five columns.
            db.execSQL("ALTER TABLE 'seat_geek_tickets' ADD COLUMN 'isForResale' INTEGER NOT NULL DEFAULT 0;")
            db.execSQL("ALTER TABLE 'seat_geek_tickets' ADD COLUMN 'canBePutOnResale' INTEGER NOT NULL DEFAULT 0;")
            db.execSQL("ALTER TABLE 'seat_geek_tickets' ADD COLUMN 'canBeDonated' INTEGER NOT NULL DEFAULT 0;")
            db.execSQL("ALTER TABLE 'seat_geek_tickets' ADD COLUMN 'isDistributed' INTEGER NOT NULL DEFAULT 0;")
            db.execSQL("ALTER TABLE 'seat_geek_tickets' ADD COLUMN 'canBeDistributed' INTEGER NOT NULL DEFAULT 0;")
        }
    }

    /**
     * Step 4→5 adds one more integer flag to tickets, with existing rows set to 0.
     */
    class SeatAccessibleMigration() : Migration(4, 5) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE 'seat_geek_tickets' ADD COLUMN 'isSeatAccessible' INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Step 5→6 can only run after 1→2, because `ALTER TABLE` fails if the config table is absent.
     */
    class DeviceBindingMigration() : Migration(5, 6) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Any config row already saved gets 0 here.
            db.execSQL("ALTER TABLE 'seat_geek_config' ADD COLUMN 'is_device_binding_enabled' INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Step 6→7 adds two nullable text columns, so tickets saved earlier read back NULL for both.
     */
    class TicketSeatTypeMigration() : Migration(6, 7) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE 'seat_geek_tickets' ADD COLUMN 'seatTypeTitle' TEXT DEFAULT NULL;")
            db.execSQL("ALTER TABLE 'seat_geek_tickets' ADD COLUMN 'seatTypeImageUrl' TEXT DEFAULT NULL;")
        }
    }

    /**
     * Step 7→8 adds one nullable text column to tickets; older rows hold NULL.
     */
    class SponsorsLogoMigration() : Migration(7, 8) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE 'seat_geek_tickets' ADD COLUMN 'sponsorsLogos' TEXT DEFAULT NULL;")
        }
    }

    /**
     * Step 8→9 creates the captions table that 9→10, 10→11, 11→12, 14→15, 15→16 and 17→18 later
     * widen.
     */
    class CaptionsTableMigration() : Migration(8, 9) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Apart from the autoincrement key, every column is NOT NULL TEXT with no default, so
            // each insert must supply all of them. The embedded `\n` and the indentation are only
            // whitespace to SQLite. SQLite accepts the single-quoted names here as identifiers,
            // just like the backticked ones.
            db.execSQL("CREATE TABLE IF NOT EXISTS `seat_geek_captions` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                     "\n                    `culture_tag` TEXT NOT NULL, " +
                                     "\n                    `authorise_header` TEXT NOT NULL, " +
                                     "\n                    'authorise_body' TEXT NOT NULL, " +
                                     "\n                    'authorise_acceptance' TEXT NOT NULL, " +
                                     "\n                    'authorise_confirm' TEXT NOT NULL, " +
                                     "\n                    'authorise_no_thanks' TEXT NOT NULL, " +
                                     "\n                    'not_authorised_header' TEXT NOT NULL, " +
                                     "\n                    'not_authorised_body' TEXT NOT NULL, " +
                                     "\n                    'error_header' TEXT NOT NULL, " +
                                     "\n                    'error_body' TEXT NOT NULL, " +
                                     "\n                    'error_refresh' TEXT NOT NULL, " +
                                     "\n                    'my_tickets_header' TEXT NOT NULL, " +
                                     "\n                    'my_tickets_none_header' TEXT NOT NULL, " +
                                     "\n                    'my_tickets_none_body' TEXT NOT NULL, " +
                                     "\n                    'my_tickets_none_buy' TEXT NOT NULL, " +
                                     "\n                    'my_tickets_up_next' TEXT NOT NULL, " +
                                     "\n                    'my_tickets_view_past_tickets' TEXT NOT NULL, " +
                                     "\n                    'my_tickets_past_tickets' TEXT NOT NULL, " +
                                     "\n                    'event_downloaded' TEXT NOT NULL, " +
                                     "\n                    'event_available' TEXT NOT NULL, " +
                                     "\n                    `event_ticket_owner` TEXT NOT NULL,\n" +
                                     "                    `event_entrance` TEXT NOT NULL,\n" +
                                     "                    `event_section` TEXT NOT NULL,\n" +
                                     "                    `event_row` TEXT NOT NULL,\n" +
                                     "                    `event_seat` TEXT NOT NULL,\n" +
                                     "                    `event_forward` TEXT NOT NULL,\n" +
                                     "                    `event_resell` TEXT NOT NULL,\n" +
                                     "                    `event_donate` TEXT NOT NULL,\n" +
                                     "                    `event_distribute` TEXT NOT NULL,\n" +
                                     "                    `event_sponsors` TEXT NOT NULL,\n" +
                                     "                    `event_expanded_tariff` TEXT NOT NULL,\n" +
                                     "                    `event_expanded_price` TEXT NOT NULL,\n" +
                                     "                    `resale_requested` TEXT NOT NULL,\n" +
                                     "                    `resale_withdraw` TEXT NOT NULL,\n" +
                                     "                    `resale_withdraw_header` TEXT NOT NULL,\n" +
                                     "                    `resale_withdraw_body` TEXT NOT NULL,\n" +
                                     "                    `resale_withdraw_cancel` TEXT NOT NULL,\n" +
                                     "                    `resale_withdraw_confirm` TEXT NOT NULL,\n" +
                                     "                    `distributed` TEXT NOT NULL,\n" +
                                     "                    `distributed_recall` TEXT NOT NULL,\n" +
                                     "                    `distributed_recall_header` TEXT NOT NULL,\n" +
                                     "                    `distributed_recall_body` TEXT NOT NULL,\n" +
                                     "                    `distributed_recall_cancel` TEXT NOT NULL,\n" +
                                     "                    `distributed_recall_confirm` TEXT NOT NULL" +
                                     " )")
        }
    }

    /**
     * Step 9→10 adds eight caption columns to the table created one step earlier.
     */
    class EventNoTicketsMigration() : Migration(9, 10) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Each added column needs its non-null `''` default, since rows written at version 9
            // have no value for it; those rows hold `''` afterwards.
            db.execSQL("ALTER TABLE 'seat_geek_captions' ADD COLUMN 'event_no_tickets' TEXT NOT NULL DEFAULT '';")
            db.execSQL("ALTER TABLE 'seat_geek_captions' ADD COLUMN 'event_one_tickets' TEXT NOT NULL DEFAULT '';")
            db.execSQL("ALTER TABLE 'seat_geek_captions' ADD COLUMN 'event_other_tickets' TEXT NOT NULL DEFAULT '';")
            db.execSQL("ALTER TABLE 'seat_geek_captions' ADD COLUMN 'tickets_section' TEXT NOT NULL DEFAULT '';")
            db.execSQL("ALTER TABLE 'seat_geek_captions' ADD COLUMN 'tickets_row' TEXT NOT NULL DEFAULT '';")
            db.execSQL("ALTER TABLE 'seat_geek_captions' ADD COLUMN 'tickets_seat' TEXT NOT NULL DEFAULT '';")
            db.execSQL("ALTER TABLE 'seat_geek_captions' ADD COLUMN 'resale_withdraw_error' TEXT NOT NULL DEFAULT '';")
            db.execSQL("ALTER TABLE 'seat_geek_captions' ADD COLUMN 'distributed_recall_error' TEXT NOT NULL DEFAULT '';")
        }
    }

    /**
     * Step 10→11 adds two more non-null caption columns with the same `''` default for existing
     * rows.
     */
    class ResaleBodyNullMigration() : Migration(10, 11) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE 'seat_geek_captions' ADD COLUMN 'resale_withdraw_body_null' TEXT NOT NULL DEFAULT '';")
            db.execSQL("ALTER TABLE 'seat_geek_captions' ADD COLUMN 'distributed_recall_body_null' TEXT NOT NULL DEFAULT '';")
        }
    }

    /**
     * Step 11→12 touches three tables at once: two caption columns, a new custom-field table and
     * two nullable ticket columns. If any statement throws, the upgrade to 12 does not complete.
     */
    class CustomFieldsMigration() : Migration(11, 12) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE 'seat_geek_captions' ADD COLUMN 'event_expanded_ticket_owner' TEXT NOT NULL DEFAULT '';")
            db.execSQL("ALTER TABLE 'seat_geek_captions' ADD COLUMN 'event_expanded_entrance' TEXT NOT NULL DEFAULT '';")
            // Rows refer to a ticket only through the TEXT `ticket_id`; no foreign key or
            // uniqueness is declared, so one ticket may have any number of fields, and the
            // database does not remove them when the ticket goes.
            db.execSQL("CREATE TABLE IF NOT EXISTS `seat_geek_tickets_custom_fields` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                     "\n                    `ticket_id` TEXT NOT NULL, " +
                                     "\n                    `field_title` TEXT NOT NULL, " +
                                     "\n                    `field_value` TEXT NOT NULL" +
                                     " )")
            // Both new ticket columns are nullable, so no default is needed and older tickets read
            // NULL.
            db.execSQL("ALTER TABLE 'seat_geek_tickets' ADD COLUMN 'eventBackground' TEXT DEFAULT NULL;")
            db.execSQL("ALTER TABLE 'seat_geek_tickets' ADD COLUMN 'priceTypeColour' TEXT DEFAULT NULL;")
        }
    }

    /**
     * Step 12→13 adds a nullable text column and a non-null integer column to tickets.
     */
    class NfcMigration() : Migration(12, 13) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE 'seat_geek_tickets' ADD COLUMN 'nfc' TEXT DEFAULT NULL;")
            // The integer column needs its default of 0 for the same NOT NULL reason; every ticket
            // stored earlier gets 0.
            db.execSQL("ALTER TABLE 'seat_geek_tickets' ADD COLUMN 'isNfcOnly' INTEGER NOT NULL DEFAULT 0;")
        }
    }

    /**
     * Step 13→14 is the only step that alters the events table, which, like tickets, must exist
     * before this step runs.
     */
    class OnlineHeroImageMigration() : Migration(13, 14) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE 'seat_geek_events' ADD COLUMN 'online_hero_image_url' TEXT DEFAULT NULL;")
        }
    }

    /**
     * Step 14→15 adds a non-null ticket column, a non-null caption column and a new widget table.
     */
    class CustomWidgetsMigration() : Migration(14, 15) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Existing tickets get `''` in this column, because SQLite needs a non-null default to
            // add a NOT NULL column.
            db.execSQL("ALTER TABLE 'seat_geek_tickets' ADD COLUMN 'orderedWidgetTypes' TEXT NOT NULL DEFAULT '';")
            db.execSQL("ALTER TABLE 'seat_geek_captions' ADD COLUMN 'event_available_v2' TEXT NOT NULL DEFAULT '';")
            // This table keys on `widget_id` rather than `primary_key`. `widget_type` is its only
            // non-null column and defaults to 0, so an insert may omit every other column.
            db.execSQL("CREATE TABLE IF NOT EXISTS `seat_geek_custom_widgets` (`widget_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                     "\n                    `widget_image` TEXT DEFAULT NULL, " +
                                     "\n                    `widget_header` TEXT DEFAULT NULL, " +
                                     "\n                    'widget_description' TEXT DEFAULT NULL, " +
                                     "\n                    'widget_button1' TEXT DEFAULT NULL, " +
                                     "\n                    'widget_button1_url' TEXT DEFAULT NULL, " +
                                     "\n                    'widget_button2' TEXT DEFAULT NULL, " +
                                     "\n                    'widget_button2_url' TEXT DEFAULT NULL, " +
                                     "\n                    'widget_type' INTEGER NOT NULL DEFAULT 0" +
                                     " )")
        }
    }

    /**
     * Step 15→16 adds three non-null caption columns and one nullable config column.
     */
    class NewDeviceAuthorizeMigration() : Migration(15, 16) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE 'seat_geek_captions' ADD COLUMN 'new_device_authorize_header' TEXT NOT NULL DEFAULT '';")
            db.execSQL("ALTER TABLE 'seat_geek_captions' ADD COLUMN 'new_device_authorize_body' TEXT NOT NULL DEFAULT '';")
            db.execSQL("ALTER TABLE 'seat_geek_captions' ADD COLUMN 'new_device_authorize_acceptance' TEXT NOT NULL DEFAULT '';")
            // This value is stored as nullable TEXT, not INTEGER, so existing config rows read
            // NULL and any number must be kept as text.
            db.execSQL("ALTER TABLE 'seat_geek_config' ADD COLUMN 'number_of_device_changes_permitted' TEXT DEFAULT NULL;")
        }
    }

    /**
     * Step 16→17 adds four config columns and creates two season tables that are linked by text
     * ids.
     */
    class BeldaVexMigration() : Migration(16, 17) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE 'seat_geek_config' ADD COLUMN 'display_seasonal_passes' INTEGER NOT NULL DEFAULT 0;")
            db.execSQL("ALTER TABLE 'seat_geek_config' ADD COLUMN 'pass_type' TEXT NOT NULL DEFAULT '';")
            db.execSQL("ALTER TABLE 'seat_geek_config' ADD COLUMN 'client_logo' TEXT DEFAULT NULL;")
            db.execSQL("ALTER TABLE 'seat_geek_config' ADD COLUMN 'show_linked_friends_and_family_seasonal_passes' INTEGER NOT NULL DEFAULT 0;")
            // `primary_key` is the row identity; the TEXT `id` carries no unique constraint, so
            // the same `id` can be stored more than once. `barcode` and `nfc` are the only
            // nullable columns.
            db.execSQL("CREATE TABLE IF NOT EXISTS `seat_geek_season_tickets` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                                     "\n                    `id` TEXT NOT NULL," +
                                     "\n                    `name` TEXT NOT NULL," +
                                     "\n                    `owner` TEXT NOT NULL," +
                                     "\n                    `crm_id` TEXT NOT NULL," +
                                     "\n                    `barcode` TEXT," +
                                     "\n                    `nfc` TEXT" +
                                     " )")
            // Each loaded item points to its season ticket through `season_ticket_id`, which holds
            // that ticket's TEXT `id`. No foreign key is declared, so the link exists only in the
            // code that reads and writes these rows.
            db.execSQL("CREATE TABLE IF NOT EXISTS `seat_geek_season_ticket_loaded_items` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                                     "\n                    `season_ticket_id` TEXT NOT NULL," +
                                     "\n                    `id` TEXT NOT NULL," +
                                     "\n                    `name` TEXT NOT NULL," +
                                     "\n                    `event_date` TEXT NOT NULL," +
                                     "\n                    `product_type` TEXT NOT NULL," +
                                     "\n                    `hall_name` TEXT," +
                                     "\n                    `area_name` TEXT," +
                                     "\n                    `row_name` TEXT," +
                                     "\n                    `seat_name` TEXT," +
                                     "\n                    `price_type` TEXT" +
                                     " )")
        }
    }

    /**
     * Step 17→18 changes three tables. Each statement adds a distinct column, so their order
     * within this step does not matter, but all of them need the tables created or kept by the
     * earlier steps.
     */
    class StandGateMigration() : Migration(17, 18) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The nullable text columns in this group need no default; config rows saved at
            // version 17 read NULL in each of them and 0 in the three integer flags.
            db.execSQL("ALTER TABLE 'seat_geek_config' ADD COLUMN 'esro_url' TEXT DEFAULT NULL;")
            db.execSQL("ALTER TABLE 'seat_geek_config' ADD COLUMN 'culture_name' TEXT DEFAULT NULL;")
            db.execSQL("ALTER TABLE 'seat_geek_config' ADD COLUMN 'ticket_management_only' INTEGER NOT NULL DEFAULT 0;")
            db.execSQL("ALTER TABLE 'seat_geek_config' ADD COLUMN 'nfc_enabled' INTEGER NOT NULL DEFAULT 0;")
            db.execSQL("ALTER TABLE 'seat_geek_config' ADD COLUMN 'weather_widget_enabled' INTEGER NOT NULL DEFAULT 0;")
            db.execSQL("ALTER TABLE 'seat_geek_config' ADD COLUMN 'progress_color' TEXT DEFAULT NULL;")
            db.execSQL("ALTER TABLE 'seat_geek_config' ADD COLUMN 'ticket_shop_url' TEXT DEFAULT NULL;")
            db.execSQL("ALTER TABLE 'seat_geek_config' ADD COLUMN 'no_tickets_image' TEXT DEFAULT NULL;")
            db.execSQL("ALTER TABLE 'seat_geek_config' ADD COLUMN 'device_binding_image' TEXT DEFAULT NULL;")
            // `stand` and `gate` are non-null, so older tickets get `''` for both.
            db.execSQL("ALTER TABLE 'seat_geek_tickets' ADD COLUMN 'stand' TEXT NOT NULL DEFAULT '';")
            db.execSQL("ALTER TABLE 'seat_geek_tickets' ADD COLUMN 'gate' TEXT NOT NULL DEFAULT '';")
            // These two caption columns are added in the same step as the matching ticket columns,
            // so both tables reach version 18 together.
            db.execSQL("ALTER TABLE 'seat_geek_captions' ADD COLUMN 'event_stand' TEXT NOT NULL DEFAULT '';")
            db.execSQL("ALTER TABLE 'seat_geek_captions' ADD COLUMN 'event_gate' TEXT NOT NULL DEFAULT '';")
        }
    }
}
