/*
 * Writes a version-1 cache file by hand with plain SQLite, under the name Room is then given,
 * holding just the events and tickets tables with one row each. Room then opens it with
 * DataModule's migrations, and the test reads the row back through the DAOs to check that the kept
 * values survive and the columns added later get usable values.
 */
package com.galrotro.emea.sdk.data.local

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import app.auth.DataModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A version-1 SDK cache (events and tickets only) is opened as DataModule opens it and migrated as written to 18. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalroTroDatabaseMigrationTest {

    @Test
    fun aVersionOneCacheKeepsItsEventsAndTickets() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("galrotro-local-database"), null).apply {
            // Column for column the version-1 layout, so the migrations meet the old tables as an
            // old install would have them.
            execSQL("CREATE TABLE `seat_geek_events` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `local_id` INTEGER NOT NULL, `event_name` TEXT, `event_date` TEXT, `event_date_utc` TEXT, `associated_date` TEXT, `formatted_date` TEXT, `name_and_date` TEXT, `event_details` TEXT, `venue_name` TEXT, `hall_name` TEXT, `show_minutes` INTEGER NOT NULL, `number_of_tickets` INTEGER NOT NULL, `image1_url` TEXT, `image2_url` TEXT, `image3_url` TEXT, `all_day_event` INTEGER, `event_type` INTEGER NOT NULL)")
            execSQL("CREATE TABLE `seat_geek_tickets` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `event_id` TEXT NOT NULL, `entrance_name` TEXT NOT NULL, `section_name` TEXT NOT NULL, `row_name` TEXT NOT NULL, `seat_name` TEXT NOT NULL, `owner_name` TEXT NOT NULL, `owner_crm_id` TEXT NOT NULL, `price_type_name` TEXT NOT NULL, `tariff_name` TEXT NOT NULL, `price` TEXT NOT NULL, `barcode` TEXT)")
            // Only the NOT NULL columns and the venue are filled; event_type 0 is the type read
            // back below.
            execSQL("INSERT INTO seat_geek_events (id, local_id, event_name, venue_name, show_minutes, number_of_tickets, event_type) VALUES ('ev-1', 1, 'United v City', 'Old Trafford', 90, 1, 0)")
            execSQL("INSERT INTO seat_geek_tickets (id, event_id, entrance_name, section_name, row_name, seat_name, owner_name, owner_crm_id, price_type_name, tariff_name, price) VALUES ('t-1', 'ev-1', 'E1', 'S101', '12', '7', 'Owner', 'crm-1', 'Adult', 'Season', '50.00')")
            // Sets the file's user_version, which Room compares with the database's declared
            // version to choose the migrations to run; closing releases the file before Room opens
            // it.
            version = 1
            close()
        }

        val database = Room.databaseBuilder(app, GalroTroLocalDatabase::class.java, "galrotro-local-database")
            .addMigrations(*DataModule.migrations).build()
        // single() fails if a migration lost or duplicated the row.
        assertEquals("Old Trafford", database.getEventDao().getEventsByType(0).single().venueName)
        val ticket = database.getTicketDao().getTicketsByEventId("ev-1").single()
        // The version-1 tickets table has no column for these two fields, so their values come
        // from the migrations that add them.
        assertEquals(true, ticket.canBeForwarded)
        assertEquals("", ticket.stand)
        database.close()
    }
}
