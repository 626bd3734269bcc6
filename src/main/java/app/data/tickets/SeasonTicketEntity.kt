package app.data.tickets

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * SeasonTicketEntity - данные по сезонному абонементу покупателя.
 *
 * @property primaryKey Внутренний первичный идентификатор для таблицы данных Room;
 * @property id Идентификатор билета;
 * @property name Имя билета;
 * @property owner Владелец билета;
 * @property crmId Идентификатор CRM;
 * @property barcode Строка штрихкода, может отсутствовать;
 * @property nfc Данные NFC, могут отсутствовать.
 */
@Entity(tableName = "seat_geek_season_tickets")
data class SeasonTicketEntity(
  val id: String,
  val name: String,
  @PrimaryKey val primaryKey: Int,
  val owner: String,
  @ColumnInfo("crm_id") val crmId: String,
  val barcode: String?,
  val nfc: String?,
) {
  // В строке и хэше primaryKey идёт первым, остальные поля - по порядку.
  override fun hashCode(): Int {
    // Int.hashCode() is the value itself, so primaryKey 5 starts the sum at 5.
    var result = primaryKey.hashCode()
    result = result * 31 + id.hashCode()
    result = result * 31 + name.hashCode()
    result = result * 31 + owner.hashCode()
    result = result * 31 + crmId.hashCode()
    // A null barcode or nfc adds 0, so that step is just result * 31.
    result = result * 31 + (barcode?.hashCode() ?: 0)
    result = result * 31 + (nfc?.hashCode() ?: 0)
    // The generated equals compares these same seven fields, so equal entities hash alike.
    return result
  }

  override fun toString(): String =
    "SeasonTicketEntity(primaryKey=$primaryKey, id=$id, name=$name, owner=$owner, crmId=$crmId, barcode=$barcode, nfc=$nfc)"
}
