/*
 * Holds the SDK settings read from the local repository; nullable strings mark settings that may
 * be absent, and GetBaseHexColorUseCase substitutes a fallback when baseHexColor is null.
 */
package app.captions

data class SdkConfiguration(
    val baseHexColor: String?,
    val hideTicketBarcodeUntil: String?,
    val isDeviceBindingEnabled: Boolean,
    val numberOfDeviceChangesPermitted: String?,
    val displaySeasonalPasses: Boolean,
    val passType: PassType,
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
    val deviceBindingImage: String?,
)
