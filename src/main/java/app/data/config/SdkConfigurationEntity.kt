/*
 * Room entity for one row of seat_geek_config, keyed by primaryKey. Inserting another entity with
 * the same key replaces the stored configuration through the DAO's REPLACE strategy.
 */
package app.data.config

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * No column is renamed, so each column takes its property's name, and nullable properties become
 * nullable columns.
 */
@Entity(tableName = "seat_geek_config")
data class SdkConfigurationEntity(
    @PrimaryKey
    val primaryKey: Int,
    val baseHexColor: String?,
    val hideTicketBarcodeUntil: String?,
    val isDeviceBindingEnabled: Boolean,
    val numberOfDeviceChangesPermitted: String?,
    val displaySeasonalPasses: Boolean,
    val passType: String,
    val clientLogo: String?,
    val showLinkedFriendsAndFamilySeasonalPasses: Boolean,
    val esroUrl: String?,
    val cultureName: String?,
    val ticketManagementOnly: Boolean,
    val nfcEnabled: Boolean,
    val weatherWidgetEnabled: Boolean,
    val progressColor: String?,
    val ticketShopUrl: String?,
    val noTicketsImage: String?,
    val deviceBindingImage: String?
)
