/*
 * Defines the concrete Room database behind the local store. It creates, drops, validates and
 * clears eight tables: events, tickets, ticket custom fields, configuration, captions, custom
 * widgets, season tickets and their loaded items. It also hands out one lazily built DAO per table
 * group. createOpenHelper wraps a RoomOpenHelper delegate in the platform open helper, so table
 * creation, callbacks, tracker start-up and schema checks all run when the file is first opened,
 * not when this object is built. The table names appear in five places (create, drop, validation,
 * invalidation tracking and clearAllTables), and these must stay in step. Each DAO gets this
 * object as its database and is cached in a volatile field guarded by the instance lock.
 */
package com.galrotro.emea.sdk.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.config.CaptionDao;
import app.data.config.CaptionDaoImpl;
import app.data.config.SdkConfigurationDao;
import app.data.config.SdkConfigurationDaoImpl;

import app.data.events.EventDao;
import app.data.events.EventDaoImpl;

import app.data.tickets.LoadedItemDao;
import app.data.tickets.LoadedItemDaoImpl;
import app.data.tickets.SeasonTicketDao;
import app.data.tickets.SeasonTicketDaoImpl;

import app.data.local.CustomFieldDao;
import app.data.local.CustomFieldDaoImpl;
import app.data.local.CustomWidgetDao;
import app.data.local.CustomWidgetDaoImpl;
import app.data.local.TicketDao;
import app.data.local.TicketDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends the abstract database class and supplies the hooks RoomDatabase calls: the open-helper
 * and tracker factories, table clearing, converter and auto-migration metadata, and the eight DAO
 * accessors. The class is final, so these behaviours are changed by editing here rather than by
 * subclassing.
 */
public final class GalroTroLocalDatabase_Impl extends GalroTroLocalDatabase {
  /**
   * Cached event DAO, null until getEventDao first runs. volatile makes the write done inside the
   * synchronized block visible to the unlocked null check at the top of the getter, so a thread
   * that sees a non-null value sees a fully built instance.
   */
  public volatile EventDaoImpl _eventDao;

  /**
   * Filled by getTicketDao under the same lock that guards every other DAO field.
   */
  public volatile TicketDaoImpl _ticketDao;

  /**
   * Backs getTicketCustomFieldDao, whose name differs from this field's name; the field holds the
   * implementation type while the getter returns the interface.
   */
  public volatile CustomFieldDaoImpl _customFieldDao;

  /**
   * Backs getConfigDao, the only getter that uses the shorter config name.
   */
  public volatile SdkConfigurationDaoImpl _sdkConfigurationDao;

  /**
   * Backs getCaptionDao; stays null if no caller ever asks for captions.
   */
  public volatile CaptionDaoImpl _captionDao;

  /**
   * Backs getCustomWidgetDao.
   */
  public volatile CustomWidgetDaoImpl _customWidgetDao;

  /**
   * Backs getSeasonTicketDao.
   */
  public volatile SeasonTicketDaoImpl _seasonTicketDao;

  /**
   * Backs getSeasonTicketLoadedItemDao, despite the shorter field name.
   */
  public volatile LoadedItemDaoImpl _loadedItemDao;

  /**
   * Builds the platform SQLite open helper from the builder's configuration. Nothing touches the
   * file here. The RoomOpenHelper callback created below does its work on the first
   * getReadableDatabase or getWritableDatabase call, and Room later reaches the result through
   * getOpenHelper.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper receives the configuration, which carries the migrations and fallback rules,
    // plus this delegate with schema version 18 and two hash strings. On open it compares the hash
    // stored in room_master_table with these strings. When the stored version is lower than 18, it
    // runs migrations from the configuration, or drops and recreates the tables through
    // dropAllTables and createAllTables when destructive fallback applies. It then calls
    // onValidateSchema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(18) {
      // Runs on a brand-new file, and again after dropAllTables during a destructive migration.
      // Every statement uses IF NOT EXISTS, so re-running it over tables that already exist leaves
      // them and their rows in place instead of failing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Events table. primary_key is an AUTOINCREMENT integer key separate from the NOT NULL
        // text id, and no UNIQUE constraint or index exists on id, so the same id may appear in
        // several rows. all_day_event is the only INTEGER column here that admits NULL; local_id,
        // show_minutes, number_of_tickets and event_type need a value on every insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seat_geek_events` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `local_id` INTEGER NOT NULL, `event_name` TEXT, `event_date` TEXT, `event_date_utc` TEXT, `associated_date` TEXT, `formatted_date` TEXT, `name_and_date` TEXT, `event_details` TEXT, `venue_name` TEXT, `hall_name` TEXT, `show_minutes` INTEGER NOT NULL, `number_of_tickets` INTEGER NOT NULL, `image1_url` TEXT, `image2_url` TEXT, `image3_url` TEXT, `all_day_event` INTEGER, `event_type` INTEGER NOT NULL, `online_hero_image_url` TEXT)");
        // Tickets table. Rows point at an event only through the text event_id, with no FOREIGN
        // KEY clause, so SQLite neither checks nor cascades that link. Location, owner, tariff and
        // price columns are NOT NULL; price is TEXT, so SQL ordering on it compares strings.
        // barcode, nfc and the seat-type, background, colour and sponsor columns may be NULL. The
        // eight flag columns are INTEGER NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seat_geek_tickets` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `event_id` TEXT NOT NULL, `stand` TEXT NOT NULL, `gate` TEXT NOT NULL, `entrance_name` TEXT NOT NULL, `section_name` TEXT NOT NULL, `row_name` TEXT NOT NULL, `seat_name` TEXT NOT NULL, `owner_name` TEXT NOT NULL, `owner_crm_id` TEXT NOT NULL, `price_type_name` TEXT NOT NULL, `tariff_name` TEXT NOT NULL, `price` TEXT NOT NULL, `barcode` TEXT, `nfc` TEXT, `isForResale` INTEGER NOT NULL, `isDistributed` INTEGER NOT NULL, `canBeForwarded` INTEGER NOT NULL, `canBePutOnResale` INTEGER NOT NULL, `canBeDonated` INTEGER NOT NULL, `canBeDistributed` INTEGER NOT NULL, `seatTypeTitle` TEXT, `seatTypeImageUrl` TEXT, `eventBackground` TEXT, `priceTypeColour` TEXT, `sponsorsLogos` TEXT, `isSeatAccessible` INTEGER NOT NULL, `isNfcOnly` INTEGER NOT NULL, `orderedWidgetTypes` TEXT NOT NULL)");
        // Custom fields hold title and value pairs, all NOT NULL, tied to a ticket only by the
        // text ticket_id. There is no foreign key, so removing a ticket row does not by itself
        // remove its fields.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seat_geek_tickets_custom_fields` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ticket_id` TEXT NOT NULL, `field_title` TEXT NOT NULL, `field_value` TEXT NOT NULL)");
        // Configuration table. The switch columns are INTEGER NOT NULL, and pass_type is the only
        // NOT NULL text column. The colour, URL, image and culture columns, hide_barcode_until and
        // number_of_device_changes_permitted may be NULL; the last is stored as TEXT. Nothing in
        // the schema limits the table to one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seat_geek_config` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `base_hex_color` TEXT, `hide_barcode_until` TEXT, `is_device_binding_enabled` INTEGER NOT NULL, `number_of_device_changes_permitted` TEXT, `display_seasonal_passes` INTEGER NOT NULL, `pass_type` TEXT NOT NULL, `client_logo` TEXT, `show_linked_friends_and_family_seasonal_passes` INTEGER NOT NULL, `esro_url` TEXT, `culture_name` TEXT, `ticket_management_only` INTEGER NOT NULL, `nfc_enabled` INTEGER NOT NULL, `weather_widget_enabled` INTEGER NOT NULL, `progress_color` TEXT, `ticket_shop_url` TEXT, `no_tickets_image` TEXT, `device_binding_image` TEXT)");
        // Captions table. It has 62 text columns beside the integer key, culture_tag included, and
        // every one is NOT NULL, so an insert needs a value for all of them. culture_tag has no
        // UNIQUE constraint, so several rows may share a tag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seat_geek_captions` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `culture_tag` TEXT NOT NULL, `authorise_header` TEXT NOT NULL, `authorise_body` TEXT NOT NULL, `authorise_acceptance` TEXT NOT NULL, `authorise_confirm` TEXT NOT NULL, `authorise_no_thanks` TEXT NOT NULL, `not_authorised_header` TEXT NOT NULL, `not_authorised_body` TEXT NOT NULL, `new_device_authorize_header` TEXT NOT NULL, `new_device_authorize_body` TEXT NOT NULL, `new_device_authorize_acceptance` TEXT NOT NULL, `my_tickets_header` TEXT NOT NULL, `my_tickets_none_header` TEXT NOT NULL, `my_tickets_none_body` TEXT NOT NULL, `my_tickets_none_buy` TEXT NOT NULL, `my_tickets_up_next` TEXT NOT NULL, `my_tickets_view_past_tickets` TEXT NOT NULL, `my_tickets_past_tickets` TEXT NOT NULL, `event_downloaded` TEXT NOT NULL, `event_available` TEXT NOT NULL, `event_available_v2` TEXT NOT NULL, `event_ticket_owner` TEXT NOT NULL, `event_stand` TEXT NOT NULL, `event_gate` TEXT NOT NULL, `event_entrance` TEXT NOT NULL, `event_expanded_ticket_owner` TEXT NOT NULL, `event_expanded_entrance` TEXT NOT NULL, `event_section` TEXT NOT NULL, `event_row` TEXT NOT NULL, `event_seat` TEXT NOT NULL, `event_forward` TEXT NOT NULL, `event_resell` TEXT NOT NULL, `event_donate` TEXT NOT NULL, `event_distribute` TEXT NOT NULL, `event_sponsors` TEXT NOT NULL, `event_expanded_tariff` TEXT NOT NULL, `event_expanded_price` TEXT NOT NULL, `event_no_tickets` TEXT NOT NULL, `event_one_tickets` TEXT NOT NULL, `event_other_tickets` TEXT NOT NULL, `tickets_section` TEXT NOT NULL, `tickets_row` TEXT NOT NULL, `tickets_seat` TEXT NOT NULL, `resale_requested` TEXT NOT NULL, `resale_withdraw` TEXT NOT NULL, `resale_withdraw_header` TEXT NOT NULL, `resale_withdraw_body` TEXT NOT NULL, `resale_withdraw_body_null` TEXT NOT NULL, `resale_withdraw_cancel` TEXT NOT NULL, `resale_withdraw_confirm` TEXT NOT NULL, `resale_withdraw_error` TEXT NOT NULL, `distributed` TEXT NOT NULL, `distributed_recall` TEXT NOT NULL, `distributed_recall_header` TEXT NOT NULL, `distributed_recall_body` TEXT NOT NULL, `distributed_recall_body_null` TEXT NOT NULL, `distributed_recall_cancel` TEXT NOT NULL, `distributed_recall_confirm` TEXT NOT NULL, `distributed_recall_error` TEXT NOT NULL, `error_header` TEXT NOT NULL, `error_body` TEXT NOT NULL, `error_refresh` TEXT NOT NULL)");
        // Custom widgets use widget_id rather than primary_key as their AUTOINCREMENT key. Every
        // text column, including both buttons and their URLs, may be NULL, and widget_type is the
        // only required value besides the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seat_geek_custom_widgets` (`widget_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `widget_image` TEXT, `widget_header` TEXT, `widget_description` TEXT, `widget_button1` TEXT, `widget_button1_url` TEXT, `widget_button2` TEXT, `widget_button2_url` TEXT, `widget_type` INTEGER NOT NULL)");
        // Season tickets. id, name, owner and crm_id are required text, barcode and nfc are
        // optional, and the table uses the same surrogate integer key as most of the others.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seat_geek_season_tickets` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `owner` TEXT NOT NULL, `crm_id` TEXT NOT NULL, `barcode` TEXT, `nfc` TEXT)");
        // Loaded items refer to their season ticket only through the text season_ticket_id, again
        // with no foreign key. name, event_date and product_type are required; hall_name,
        // area_name, row_name, seat_name and price_type are optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seat_geek_season_ticket_loaded_items` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `season_ticket_id` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `event_date` TEXT NOT NULL, `product_type` TEXT NOT NULL, `hall_name` TEXT, `area_name` TEXT, `row_name` TEXT, `seat_name` TEXT, `price_type` TEXT)");
        // Room's bookkeeping table. RoomOpenHelper reads identity_hash from it when opening an
        // existing file, to decide whether the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Using the fixed id 42 with INSERT OR REPLACE keeps a single row, which is overwritten
        // whenever createAllTables runs again. The stored string is the same as the first hash
        // argument passed to RoomOpenHelper below, and the identity check on later opens compares
        // against it.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '05f80b0adf6e9419fdb67607d3964a1e')");
      }

      // Used when Room falls back to destructive migration. It drops all eight data tables but
      // leaves room_master_table, then lets each registered callback react. IF EXISTS stops it
      // from failing on a table that an older file never had.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `seat_geek_events`");
        _db.execSQL("DROP TABLE IF EXISTS `seat_geek_tickets`");
        _db.execSQL("DROP TABLE IF EXISTS `seat_geek_tickets_custom_fields`");
        _db.execSQL("DROP TABLE IF EXISTS `seat_geek_config`");
        _db.execSQL("DROP TABLE IF EXISTS `seat_geek_captions`");
        _db.execSQL("DROP TABLE IF EXISTS `seat_geek_custom_widgets`");
        _db.execSQL("DROP TABLE IF EXISTS `seat_geek_season_tickets`");
        _db.execSQL("DROP TABLE IF EXISTS `seat_geek_season_ticket_loaded_items`");
        // mCallbacks holds the callbacks given to the database builder and is null when none were
        // added, hence the check. The loop calls them in list order only after the drops, so they
        // see the tables already gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only when the file is newly created, after the tables exist. It only forwards to the
      // builder callbacks, which can seed rows into the fresh tables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on each open, before DAO queries reach the connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first because both the tracker set-up and the callbacks work through
        // the connection Room exposes from this field.
        mDatabase = _db;
        // Sets up Room's change tracking on this connection, so writes to the eight tables listed
        // in createInvalidationTracker can reach observers.
        internalInitInvalidationTracker(_db);
        // Builder callbacks get the connection only after tracking is in place, so any writes they
        // make are tracked as well.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. It removes the full-text-search sync triggers Room may
      // have installed, so migrations can alter tables. This schema declares no FTS shadow tables,
      // as the empty map in createInvalidationTracker shows.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing runs after migration here; the schema check that follows is done separately in
      // onValidateSchema, which RoomOpenHelper calls itself.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each of the eight tables on disk with the layout expected here, and returns at
      // the first mismatch, so later tables are not checked once one fails. It is called after
      // creation and after migrations. A false result makes RoomOpenHelper throw, using the
      // message built here.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Events block. The map's initial capacity of 20 equals the number of columns put into it,
        // and the same holds for every block below (30, 4, 18, 63, 9, 7 and 11). Each entry
        // mirrors one column of the CREATE statement above, so a column added, renamed or retyped
        // in one place but not the other makes the comparison fail.
        final HashMap<String, TableInfo.Column> _columnsGalrotroEvents = new HashMap<String, TableInfo.Column>(20);
        // The Column arguments are name, SQL type, NOT NULL flag, position in the primary key (1
        // for the first key column, 0 for none), default value and origin. Here primary_key is NOT
        // NULL at key position 1, which matches INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL.
        _columnsGalrotroEvents.put("primary_key", new TableInfo.Column("primary_key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroEvents.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroEvents.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // A nullable text column, with false for NOT NULL and 0 for key position, matching the
        // unconstrained TEXT event_name.
        _columnsGalrotroEvents.put("event_name", new TableInfo.Column("event_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroEvents.put("event_date", new TableInfo.Column("event_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroEvents.put("event_date_utc", new TableInfo.Column("event_date_utc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroEvents.put("associated_date", new TableInfo.Column("associated_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroEvents.put("formatted_date", new TableInfo.Column("formatted_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroEvents.put("name_and_date", new TableInfo.Column("name_and_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroEvents.put("event_details", new TableInfo.Column("event_details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroEvents.put("venue_name", new TableInfo.Column("venue_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroEvents.put("hall_name", new TableInfo.Column("hall_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroEvents.put("show_minutes", new TableInfo.Column("show_minutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroEvents.put("number_of_tickets", new TableInfo.Column("number_of_tickets", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroEvents.put("image1_url", new TableInfo.Column("image1_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroEvents.put("image2_url", new TableInfo.Column("image2_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroEvents.put("image3_url", new TableInfo.Column("image3_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // all_day_event is INTEGER with the NOT NULL flag false, matching the one nullable integer
        // column in the events CREATE statement. Changing either side alone breaks validation.
        _columnsGalrotroEvents.put("all_day_event", new TableInfo.Column("all_day_event", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroEvents.put("event_type", new TableInfo.Column("event_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroEvents.put("online_hero_image_url", new TableInfo.Column("online_hero_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The foreign-key and index sets are empty because the tables declare neither. An index
        // created on disk, for example by a migration, would then not equal the expected empty
        // set.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGalrotroEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGalrotroEvents = new HashSet<TableInfo.Index>(0);
        // The expected description of the table, compared below with what TableInfo.read finds.
        final TableInfo _infoGalrotroEvents = new TableInfo("seat_geek_events", _columnsGalrotroEvents, _foreignKeysGalrotroEvents, _indicesGalrotroEvents);
        final TableInfo _existingGalrotroEvents = TableInfo.read(_db, "seat_geek_events");
        // TableInfo.equals compares name, columns, foreign keys and indices. A table missing from
        // the file reads back with no columns, so it also fails here.
        if (! _infoGalrotroEvents.equals(_existingGalrotroEvents)) {
          // The message's first line names the table and the entity class it maps to; the expected
          // and found layouts follow in full.
          return new RoomOpenHelper.ValidationResult(false, "seat_geek_events(com.galrotro.emea.sdk.data.local.event.EventEntity).\n"
                  + " Expected:\n" + _infoGalrotroEvents + "\n"
                  + " Found:\n" + _existingGalrotroEvents);
        }
        // Tickets block, 30 columns. Camel-case names such as isForResale must match the CREATE
        // statement exactly, because TableInfo keys columns by name.
        final HashMap<String, TableInfo.Column> _columnsGalrotroTickets = new HashMap<String, TableInfo.Column>(30);
        _columnsGalrotroTickets.put("primary_key", new TableInfo.Column("primary_key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroTickets.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroTickets.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroTickets.put("stand", new TableInfo.Column("stand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroTickets.put("gate", new TableInfo.Column("gate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroTickets.put("entrance_name", new TableInfo.Column("entrance_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroTickets.put("section_name", new TableInfo.Column("section_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroTickets.put("row_name", new TableInfo.Column("row_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroTickets.put("seat_name", new TableInfo.Column("seat_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroTickets.put("owner_name", new TableInfo.Column("owner_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroTickets.put("owner_crm_id", new TableInfo.Column("owner_crm_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroTickets.put("price_type_name", new TableInfo.Column("price_type_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroTickets.put("tariff_name", new TableInfo.Column("tariff_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroTickets.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroTickets.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroTickets.put("nfc", new TableInfo.Column("nfc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isForResale is INTEGER, NOT NULL and outside the key, and each of the eight flag columns
        // follows this form.
        _columnsGalrotroTickets.put("isForResale", new TableInfo.Column("isForResale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroTickets.put("isDistributed", new TableInfo.Column("isDistributed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroTickets.put("canBeForwarded", new TableInfo.Column("canBeForwarded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroTickets.put("canBePutOnResale", new TableInfo.Column("canBePutOnResale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroTickets.put("canBeDonated", new TableInfo.Column("canBeDonated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroTickets.put("canBeDistributed", new TableInfo.Column("canBeDistributed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroTickets.put("seatTypeTitle", new TableInfo.Column("seatTypeTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroTickets.put("seatTypeImageUrl", new TableInfo.Column("seatTypeImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroTickets.put("eventBackground", new TableInfo.Column("eventBackground", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroTickets.put("priceTypeColour", new TableInfo.Column("priceTypeColour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroTickets.put("sponsorsLogos", new TableInfo.Column("sponsorsLogos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroTickets.put("isSeatAccessible", new TableInfo.Column("isSeatAccessible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroTickets.put("isNfcOnly", new TableInfo.Column("isNfcOnly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Among the columns after barcode, orderedWidgetTypes is the only NOT NULL text column;
        // seatTypeTitle through sponsorsLogos are expected nullable.
        _columnsGalrotroTickets.put("orderedWidgetTypes", new TableInfo.Column("orderedWidgetTypes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGalrotroTickets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGalrotroTickets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGalrotroTickets = new TableInfo("seat_geek_tickets", _columnsGalrotroTickets, _foreignKeysGalrotroTickets, _indicesGalrotroTickets);
        final TableInfo _existingGalrotroTickets = TableInfo.read(_db, "seat_geek_tickets");
        if (! _infoGalrotroTickets.equals(_existingGalrotroTickets)) {
          return new RoomOpenHelper.ValidationResult(false, "seat_geek_tickets(com.galrotro.emea.sdk.data.local.ticket.TicketEntity).\n"
                  + " Expected:\n" + _infoGalrotroTickets + "\n"
                  + " Found:\n" + _existingGalrotroTickets);
        }
        // Custom-fields block, four columns, all expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsGalrotroTicketsCustomFields = new HashMap<String, TableInfo.Column>(4);
        _columnsGalrotroTicketsCustomFields.put("primary_key", new TableInfo.Column("primary_key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroTicketsCustomFields.put("ticket_id", new TableInfo.Column("ticket_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroTicketsCustomFields.put("field_title", new TableInfo.Column("field_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroTicketsCustomFields.put("field_value", new TableInfo.Column("field_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGalrotroTicketsCustomFields = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGalrotroTicketsCustomFields = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGalrotroTicketsCustomFields = new TableInfo("seat_geek_tickets_custom_fields", _columnsGalrotroTicketsCustomFields, _foreignKeysGalrotroTicketsCustomFields, _indicesGalrotroTicketsCustomFields);
        final TableInfo _existingGalrotroTicketsCustomFields = TableInfo.read(_db, "seat_geek_tickets_custom_fields");
        if (! _infoGalrotroTicketsCustomFields.equals(_existingGalrotroTicketsCustomFields)) {
          return new RoomOpenHelper.ValidationResult(false, "seat_geek_tickets_custom_fields(com.galrotro.emea.sdk.data.local.ticket.CustomFieldEntity).\n"
                  + " Expected:\n" + _infoGalrotroTicketsCustomFields + "\n"
                  + " Found:\n" + _existingGalrotroTicketsCustomFields);
        }
        // Config block, 18 columns. number_of_device_changes_permitted is expected as nullable
        // TEXT, matching its CREATE definition.
        final HashMap<String, TableInfo.Column> _columnsGalrotroConfig = new HashMap<String, TableInfo.Column>(18);
        _columnsGalrotroConfig.put("primary_key", new TableInfo.Column("primary_key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroConfig.put("base_hex_color", new TableInfo.Column("base_hex_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroConfig.put("hide_barcode_until", new TableInfo.Column("hide_barcode_until", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroConfig.put("is_device_binding_enabled", new TableInfo.Column("is_device_binding_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroConfig.put("number_of_device_changes_permitted", new TableInfo.Column("number_of_device_changes_permitted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroConfig.put("display_seasonal_passes", new TableInfo.Column("display_seasonal_passes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroConfig.put("pass_type", new TableInfo.Column("pass_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroConfig.put("client_logo", new TableInfo.Column("client_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroConfig.put("show_linked_friends_and_family_seasonal_passes", new TableInfo.Column("show_linked_friends_and_family_seasonal_passes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroConfig.put("esro_url", new TableInfo.Column("esro_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroConfig.put("culture_name", new TableInfo.Column("culture_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroConfig.put("ticket_management_only", new TableInfo.Column("ticket_management_only", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroConfig.put("nfc_enabled", new TableInfo.Column("nfc_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroConfig.put("weather_widget_enabled", new TableInfo.Column("weather_widget_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroConfig.put("progress_color", new TableInfo.Column("progress_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroConfig.put("ticket_shop_url", new TableInfo.Column("ticket_shop_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroConfig.put("no_tickets_image", new TableInfo.Column("no_tickets_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroConfig.put("device_binding_image", new TableInfo.Column("device_binding_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGalrotroConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGalrotroConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGalrotroConfig = new TableInfo("seat_geek_config", _columnsGalrotroConfig, _foreignKeysGalrotroConfig, _indicesGalrotroConfig);
        final TableInfo _existingGalrotroConfig = TableInfo.read(_db, "seat_geek_config");
        if (! _infoGalrotroConfig.equals(_existingGalrotroConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "seat_geek_config(com.galrotro.emea.sdk.data.local.config.SdkConfigurationEntity).\n"
                  + " Expected:\n" + _infoGalrotroConfig + "\n"
                  + " Found:\n" + _existingGalrotroConfig);
        }
        // Captions block, 63 columns: the integer key plus 62 text columns, all expected NOT NULL,
        // so a caption column that is nullable on disk fails this check.
        final HashMap<String, TableInfo.Column> _columnsGalrotroCaptions = new HashMap<String, TableInfo.Column>(63);
        _columnsGalrotroCaptions.put("primary_key", new TableInfo.Column("primary_key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("culture_tag", new TableInfo.Column("culture_tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("authorise_header", new TableInfo.Column("authorise_header", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("authorise_body", new TableInfo.Column("authorise_body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("authorise_acceptance", new TableInfo.Column("authorise_acceptance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("authorise_confirm", new TableInfo.Column("authorise_confirm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("authorise_no_thanks", new TableInfo.Column("authorise_no_thanks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("not_authorised_header", new TableInfo.Column("not_authorised_header", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("not_authorised_body", new TableInfo.Column("not_authorised_body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("new_device_authorize_header", new TableInfo.Column("new_device_authorize_header", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("new_device_authorize_body", new TableInfo.Column("new_device_authorize_body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("new_device_authorize_acceptance", new TableInfo.Column("new_device_authorize_acceptance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("my_tickets_header", new TableInfo.Column("my_tickets_header", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("my_tickets_none_header", new TableInfo.Column("my_tickets_none_header", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("my_tickets_none_body", new TableInfo.Column("my_tickets_none_body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("my_tickets_none_buy", new TableInfo.Column("my_tickets_none_buy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("my_tickets_up_next", new TableInfo.Column("my_tickets_up_next", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("my_tickets_view_past_tickets", new TableInfo.Column("my_tickets_view_past_tickets", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("my_tickets_past_tickets", new TableInfo.Column("my_tickets_past_tickets", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("event_downloaded", new TableInfo.Column("event_downloaded", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("event_available", new TableInfo.Column("event_available", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("event_available_v2", new TableInfo.Column("event_available_v2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("event_ticket_owner", new TableInfo.Column("event_ticket_owner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("event_stand", new TableInfo.Column("event_stand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("event_gate", new TableInfo.Column("event_gate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("event_entrance", new TableInfo.Column("event_entrance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("event_expanded_ticket_owner", new TableInfo.Column("event_expanded_ticket_owner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("event_expanded_entrance", new TableInfo.Column("event_expanded_entrance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("event_section", new TableInfo.Column("event_section", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("event_row", new TableInfo.Column("event_row", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("event_seat", new TableInfo.Column("event_seat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("event_forward", new TableInfo.Column("event_forward", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("event_resell", new TableInfo.Column("event_resell", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("event_donate", new TableInfo.Column("event_donate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("event_distribute", new TableInfo.Column("event_distribute", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("event_sponsors", new TableInfo.Column("event_sponsors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("event_expanded_tariff", new TableInfo.Column("event_expanded_tariff", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("event_expanded_price", new TableInfo.Column("event_expanded_price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("event_no_tickets", new TableInfo.Column("event_no_tickets", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("event_one_tickets", new TableInfo.Column("event_one_tickets", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("event_other_tickets", new TableInfo.Column("event_other_tickets", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("tickets_section", new TableInfo.Column("tickets_section", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("tickets_row", new TableInfo.Column("tickets_row", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("tickets_seat", new TableInfo.Column("tickets_seat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("resale_requested", new TableInfo.Column("resale_requested", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("resale_withdraw", new TableInfo.Column("resale_withdraw", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("resale_withdraw_header", new TableInfo.Column("resale_withdraw_header", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("resale_withdraw_body", new TableInfo.Column("resale_withdraw_body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("resale_withdraw_body_null", new TableInfo.Column("resale_withdraw_body_null", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("resale_withdraw_cancel", new TableInfo.Column("resale_withdraw_cancel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("resale_withdraw_confirm", new TableInfo.Column("resale_withdraw_confirm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("resale_withdraw_error", new TableInfo.Column("resale_withdraw_error", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("distributed", new TableInfo.Column("distributed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("distributed_recall", new TableInfo.Column("distributed_recall", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("distributed_recall_header", new TableInfo.Column("distributed_recall_header", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("distributed_recall_body", new TableInfo.Column("distributed_recall_body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("distributed_recall_body_null", new TableInfo.Column("distributed_recall_body_null", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("distributed_recall_cancel", new TableInfo.Column("distributed_recall_cancel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("distributed_recall_confirm", new TableInfo.Column("distributed_recall_confirm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("distributed_recall_error", new TableInfo.Column("distributed_recall_error", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("error_header", new TableInfo.Column("error_header", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("error_body", new TableInfo.Column("error_body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCaptions.put("error_refresh", new TableInfo.Column("error_refresh", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGalrotroCaptions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGalrotroCaptions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGalrotroCaptions = new TableInfo("seat_geek_captions", _columnsGalrotroCaptions, _foreignKeysGalrotroCaptions, _indicesGalrotroCaptions);
        final TableInfo _existingGalrotroCaptions = TableInfo.read(_db, "seat_geek_captions");
        if (! _infoGalrotroCaptions.equals(_existingGalrotroCaptions)) {
          return new RoomOpenHelper.ValidationResult(false, "seat_geek_captions(com.galrotro.emea.sdk.data.local.config.SdkCaptionsEntity).\n"
                  + " Expected:\n" + _infoGalrotroCaptions + "\n"
                  + " Found:\n" + _existingGalrotroCaptions);
        }
        // Custom-widgets block. Here widget_id, not primary_key, carries key position 1.
        final HashMap<String, TableInfo.Column> _columnsGalrotroCustomWidgets = new HashMap<String, TableInfo.Column>(9);
        _columnsGalrotroCustomWidgets.put("widget_id", new TableInfo.Column("widget_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCustomWidgets.put("widget_image", new TableInfo.Column("widget_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCustomWidgets.put("widget_header", new TableInfo.Column("widget_header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCustomWidgets.put("widget_description", new TableInfo.Column("widget_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCustomWidgets.put("widget_button1", new TableInfo.Column("widget_button1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCustomWidgets.put("widget_button1_url", new TableInfo.Column("widget_button1_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCustomWidgets.put("widget_button2", new TableInfo.Column("widget_button2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCustomWidgets.put("widget_button2_url", new TableInfo.Column("widget_button2_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCustomWidgets.put("widget_type", new TableInfo.Column("widget_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGalrotroCustomWidgets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGalrotroCustomWidgets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGalrotroCustomWidgets = new TableInfo("seat_geek_custom_widgets", _columnsGalrotroCustomWidgets, _foreignKeysGalrotroCustomWidgets, _indicesGalrotroCustomWidgets);
        final TableInfo _existingGalrotroCustomWidgets = TableInfo.read(_db, "seat_geek_custom_widgets");
        if (! _infoGalrotroCustomWidgets.equals(_existingGalrotroCustomWidgets)) {
          return new RoomOpenHelper.ValidationResult(false, "seat_geek_custom_widgets(com.galrotro.emea.sdk.data.local.ticket.CustomWidgetEntity).\n"
                  + " Expected:\n" + _infoGalrotroCustomWidgets + "\n"
                  + " Found:\n" + _existingGalrotroCustomWidgets);
        }
        // Season-ticket block, seven columns. Its failure message names the season ticket entity
        // class.
        final HashMap<String, TableInfo.Column> _columnsGalrotroCytaNia = new HashMap<String, TableInfo.Column>(7);
        _columnsGalrotroCytaNia.put("primary_key", new TableInfo.Column("primary_key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCytaNia.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCytaNia.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCytaNia.put("owner", new TableInfo.Column("owner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCytaNia.put("crm_id", new TableInfo.Column("crm_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCytaNia.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroCytaNia.put("nfc", new TableInfo.Column("nfc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGalrotroCytaNia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGalrotroCytaNia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGalrotroCytaNia = new TableInfo("seat_geek_season_tickets", _columnsGalrotroCytaNia, _foreignKeysGalrotroCytaNia, _indicesGalrotroCytaNia);
        final TableInfo _existingGalrotroCytaNia = TableInfo.read(_db, "seat_geek_season_tickets");
        if (! _infoGalrotroCytaNia.equals(_existingGalrotroCytaNia)) {
          return new RoomOpenHelper.ValidationResult(false, "seat_geek_season_tickets(com.galrotro.emea.sdk.data.local.seasonticket.SeasonTicketEntity).\n"
                  + " Expected:\n" + _infoGalrotroCytaNia + "\n"
                  + " Found:\n" + _existingGalrotroCytaNia);
        }
        // Loaded-items block, eleven columns. It is the last table checked, so it is compared only
        // after all seven earlier tables have matched.
        final HashMap<String, TableInfo.Column> _columnsGalrotroSeasonTicketLoadedItems = new HashMap<String, TableInfo.Column>(11);
        _columnsGalrotroSeasonTicketLoadedItems.put("primary_key", new TableInfo.Column("primary_key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // season_ticket_id is expected as NOT NULL text, with no foreign key recorded, in line
        // with the empty foreign-key set below.
        _columnsGalrotroSeasonTicketLoadedItems.put("season_ticket_id", new TableInfo.Column("season_ticket_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroSeasonTicketLoadedItems.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroSeasonTicketLoadedItems.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroSeasonTicketLoadedItems.put("event_date", new TableInfo.Column("event_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroSeasonTicketLoadedItems.put("product_type", new TableInfo.Column("product_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroSeasonTicketLoadedItems.put("hall_name", new TableInfo.Column("hall_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroSeasonTicketLoadedItems.put("area_name", new TableInfo.Column("area_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroSeasonTicketLoadedItems.put("row_name", new TableInfo.Column("row_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroSeasonTicketLoadedItems.put("seat_name", new TableInfo.Column("seat_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalrotroSeasonTicketLoadedItems.put("price_type", new TableInfo.Column("price_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGalrotroSeasonTicketLoadedItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGalrotroSeasonTicketLoadedItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGalrotroSeasonTicketLoadedItems = new TableInfo("seat_geek_season_ticket_loaded_items", _columnsGalrotroSeasonTicketLoadedItems, _foreignKeysGalrotroSeasonTicketLoadedItems, _indicesGalrotroSeasonTicketLoadedItems);
        final TableInfo _existingGalrotroSeasonTicketLoadedItems = TableInfo.read(_db, "seat_geek_season_ticket_loaded_items");
        if (! _infoGalrotroSeasonTicketLoadedItems.equals(_existingGalrotroSeasonTicketLoadedItems)) {
          return new RoomOpenHelper.ValidationResult(false, "seat_geek_season_ticket_loaded_items(com.galrotro.emea.sdk.data.local.seasonticket.SeasonTicketLoadedItemEntity).\n"
                  + " Expected:\n" + _infoGalrotroSeasonTicketLoadedItems + "\n"
                  + " Found:\n" + _existingGalrotroSeasonTicketLoadedItems);
        }
        // Reached only when all eight tables matched; the message is null because there is nothing
        // to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "05f80b0adf6e9419fdb67607d3964a1e", "cedeb7bfac038438ffbf8837a5ed5076");
    // Builds the configuration for the platform helper. It takes the database name from the
    // builder, which is null for an in-memory database, and uses the RoomOpenHelper above as the
    // callback that receives create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder creates the helper. Opening is deferred until a database is
    // first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker Room uses to tell observers which tables changed after a write.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables, so the map from shadow table to content table stays empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // There are no database views, so no view needs mapping to the tables it reads.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracked table list names the same eight tables as createAllTables; a table left out here
    // would not notify observers when written.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "seat_geek_events","seat_geek_tickets","seat_geek_tickets_custom_fields","seat_geek_config","seat_geek_captions","seat_geek_custom_widgets","seat_geek_season_tickets","seat_geek_season_ticket_loaded_items");
  }

  /**
   * Deletes every row in all eight tables inside one transaction, then checkpoints and compacts
   * the file. It needs a connection that can be opened for writing.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Gets the writable connection, first opening, creating or migrating the file if needed.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Room's beginTransaction also brings the tracker's triggers up to date, so observers of the
      // eight tables learn they were emptied once the transaction ends.
      super.beginTransaction();
      // A DELETE with no WHERE clause removes all rows, but AUTOINCREMENT counters in
      // sqlite_sequence are left as they are, so new keys continue from the old highest values.
      _db.execSQL("DELETE FROM `seat_geek_events`");
      _db.execSQL("DELETE FROM `seat_geek_tickets`");
      _db.execSQL("DELETE FROM `seat_geek_tickets_custom_fields`");
      _db.execSQL("DELETE FROM `seat_geek_config`");
      _db.execSQL("DELETE FROM `seat_geek_captions`");
      _db.execSQL("DELETE FROM `seat_geek_custom_widgets`");
      _db.execSQL("DELETE FROM `seat_geek_season_tickets`");
      _db.execSQL("DELETE FROM `seat_geek_season_ticket_loaded_items`");
      // Success is marked only after all eight deletes. If any of them throws, this line is
      // skipped and endTransaction rolls back every delete.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded. When this call was nested in a caller's
      // transaction, it does not end the outer one.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the log's pages land in the main file before
      // compaction. The returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open, leaving the file uncompacted in that case.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Tells Room which type converters each DAO needs. Each of the eight DAO interfaces maps to an
   * empty list, so the builder does not need to supply any converter instance for them.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EventDao.class, Collections.emptyList());
    _typeConvertersMap.put(TicketDao.class, Collections.emptyList());
    _typeConvertersMap.put(CustomFieldDao.class, Collections.emptyList());
    _typeConvertersMap.put(SdkConfigurationDao.class, Collections.emptyList());
    _typeConvertersMap.put(CaptionDao.class, Collections.emptyList());
    _typeConvertersMap.put(CustomWidgetDao.class, Collections.emptyList());
    _typeConvertersMap.put(SeasonTicketDao.class, Collections.emptyList());
    _typeConvertersMap.put(LoadedItemDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are required, so Room has none to look for in the builder
   * configuration.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * There are no auto-migrations, so upgrades rely on migrations supplied through the builder or
   * on destructive fallback.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<>();
  }

  /**
   * Builds the event DAO on its first request and returns the cached instance afterwards. The DAO
   * receives this database, so its queries go through this open helper and transaction handling.
   */
  @Override
  public EventDao getEventDao() {
    // Fast path without locking once the volatile field has been set.
    if (_eventDao != null) {
      return _eventDao;
    } else {
      // All eight getters lock the same object, so two threads creating different DAOs for the
      // first time briefly wait for each other.
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // first check and taking the lock; without this second check two instances could be built.
        if(_eventDao == null) {
          _eventDao = new EventDaoImpl(this);
        }
        // Reads the field inside the lock, so the value returned is the one stored for every later
        // caller.
        return _eventDao;
      }
    }
  }

  /**
   * Ticket DAO, built with the same double-checked pattern and sharing the instance lock with the
   * other getters.
   */
  @Override
  public TicketDao getTicketDao() {
    if (_ticketDao != null) {
      return _ticketDao;
    } else {
      synchronized(this) {
        if(_ticketDao == null) {
          _ticketDao = new TicketDaoImpl(this);
        }
        return _ticketDao;
      }
    }
  }

  /**
   * Returns the custom-field DAO. Callers ask for it as getTicketCustomFieldDao, although the
   * interface and field are named without the ticket prefix.
   */
  @Override
  public CustomFieldDao getTicketCustomFieldDao() {
    if (_customFieldDao != null) {
      return _customFieldDao;
    } else {
      synchronized(this) {
        if(_customFieldDao == null) {
          _customFieldDao = new CustomFieldDaoImpl(this);
        }
        return _customFieldDao;
      }
    }
  }

  /**
   * Configuration DAO, built once and cached in _sdkConfigurationDao.
   */
  @Override
  public SdkConfigurationDao getConfigDao() {
    if (_sdkConfigurationDao != null) {
      return _sdkConfigurationDao;
    } else {
      synchronized(this) {
        if(_sdkConfigurationDao == null) {
          _sdkConfigurationDao = new SdkConfigurationDaoImpl(this);
        }
        return _sdkConfigurationDao;
      }
    }
  }

  /**
   * Caption DAO. Once built, callers share it without locking.
   */
  @Override
  public CaptionDao getCaptionDao() {
    if (_captionDao != null) {
      return _captionDao;
    } else {
      synchronized(this) {
        if(_captionDao == null) {
          _captionDao = new CaptionDaoImpl(this);
        }
        return _captionDao;
      }
    }
  }

  /**
   * Custom-widget DAO, created on the first call.
   */
  @Override
  public CustomWidgetDao getCustomWidgetDao() {
    if (_customWidgetDao != null) {
      return _customWidgetDao;
    } else {
      synchronized(this) {
        if(_customWidgetDao == null) {
          _customWidgetDao = new CustomWidgetDaoImpl(this);
        }
        return _customWidgetDao;
      }
    }
  }

  /**
   * Season-ticket DAO. Every caller gets the same cached instance for the life of this database
   * object.
   */
  @Override
  public SeasonTicketDao getSeasonTicketDao() {
    if (_seasonTicketDao != null) {
      return _seasonTicketDao;
    } else {
      synchronized(this) {
        if(_seasonTicketDao == null) {
          _seasonTicketDao = new SeasonTicketDaoImpl(this);
        }
        return _seasonTicketDao;
      }
    }
  }

  /**
   * Loaded-item DAO, exposed as getSeasonTicketLoadedItemDao. It is the last of the eight lazily
   * built accessors.
   */
  @Override
  public LoadedItemDao getSeasonTicketLoadedItemDao() {
    if (_loadedItemDao != null) {
      return _loadedItemDao;
    } else {
      synchronized(this) {
        if(_loadedItemDao == null) {
          _loadedItemDao = new LoadedItemDaoImpl(this);
        }
        return _loadedItemDao;
      }
    }
  }
}
