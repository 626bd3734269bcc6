/*
 * Holds the SDK configuration payload as Moshi parses it from JSON, keeping each value, including
 * flags, counts, colors and URLs, as a nullable string with no conversion to other types here.
 */
package com.galrotro.emea.sdk.data.remote.configuration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SdkConfigurationDto(
    @Json(name = "BaseHexColor") val baseHexColor: String?,
    @Json(name = "HideTicketBarcodeUntil") val hideTicketBarcodeUntil: String?,
    @Json(name = "MobileSdkEnforceSingleDeviceBinding") val isDeviceBindingEnabled: String?,
    @Json(name = "NumberOfDeviceChangesPermitted") val numberOfDeviceChangesPermitted: String? = null,
    @Json(name = "MobileSdkDisplaySeasonalPasses") val displaySeasonalPasses: String?,
    @Json(name = "MobileSdkPassType") val passType: String?,
    @Json(name = "MobileSdkClientLogo") val clientLogo: String?,
    @Json(name = "ShowLinkedFriendsAndFamilySeasonalPasses") val showLinkedFriendsAndFamilySeasonalPasses: String?,
    @Json(name = "EsroUrl") val esroUrl: String? = null,
    @Json(name = "CultureName") val cultureName: String? = null,
    @Json(name = "TicketManagementOnly") val ticketManagementOnly: String? = null,
    @Json(name = "NfcEnabled") val nfcEnabled: String? = null,
    @Json(name = "WeatherWidgetEnabled") val weatherWidgetEnabled: String? = null,
    @Json(name = "ProgressColor") val progressColor: String? = null,
    @Json(name = "TicketShopUrl") val ticketShopUrl: String? = null,
    @Json(name = "NoTicketsImage") val noTicketsImage: String? = null,
    @Json(name = "DeviceBindingImage") val deviceBindingImage: String? = null
)
