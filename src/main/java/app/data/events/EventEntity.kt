/*
 * Room entity for one row of seat_geek_events, keyed by an Int primaryKey that is separate from
 * the String id used for lookups.
 */
package app.data.events

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only eventType is renamed, to event_type, the column name that EventDao's queries filter on;
 * every other column keeps its property's name.
 */
@Entity(tableName = "seat_geek_events")
data class EventEntity(
    @PrimaryKey
    val primaryKey: Int,
    val id: String,
    val localId: Int,
    val name: String?,
    val eventDate: String?,
    val eventDateUtc: String?,
    val associatedDate: String?,
    val formattedDate: String?,
    val nameAndDate: String?,
    val eventDetails: String?,
    val venueName: String?,
    val hallName: String?,
    val showMinutes: Int,
    val numberOfTickets: Int,
    val image1Url: String?,
    val image2Url: String?,
    val image3Url: String?,
    val allDayEvent: Boolean?,
    @ColumnInfo(name = "event_type")
    val eventType: Int,
    val onlineHeroImageUrl: String?
)
