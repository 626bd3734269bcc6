package app.data.tickets

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * SeasonTicketLoadedItemEntity - запись, загруженная для сезонного абонемента покупателя.
 *
 * props:
 * - [primaryKey] - внутренний ключ Room;
 * - [seasonTicketId] - идентификатор сезонного абонемента;
 * - [id] - идентификатор записи;
 * - [name] - наименование записи;
 * - [eventDate] - дата события;
 * - [productType] - тип продукта;
 * - [hallName] - наименование зала, может отсутствовать;
 * - [areaName] - наименование сектора, может отсутствовать;
 * - [rowName] - наименование ряда, может отсутствовать;
 * - [seatName] - наименование места, может отсутствовать;
 * - [priceType] - ценовая категория, может отсутствовать.
 */
@Entity(tableName = "seat_geek_season_ticket_loaded_items")
data class SeasonTicketLoadedItemEntity(
  @PrimaryKey
  val primaryKey: Int,
  @ColumnInfo("season_ticket_id")
  val seasonTicketId: String,
  val id: String,
  val name: String,
  @ColumnInfo("event_date")
  val eventDate: String,
  @ColumnInfo("product_type")
  val productType: String,
  @ColumnInfo("hall_name")
  val hallName: String?,
  @ColumnInfo("area_name")
  val areaName: String?,
  @ColumnInfo("row_name")
  val rowName: String?,
  @ColumnInfo("seat_name")
  val seatName: String?,
  @ColumnInfo("price_type")
  val priceType: String?,
)
