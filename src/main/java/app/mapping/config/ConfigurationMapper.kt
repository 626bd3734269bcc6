/*
 * Turns the SDK configuration DTO into SdkConfiguration. String flags become booleans, the pass
 * type is looked up in PassType, and colours, URLs, images, culture name and the remaining values
 * are copied unchanged.
 */
package app.mapping.config

import analytics.Converter
import app.captions.PassType
import app.captions.SdkConfiguration
import com.galrotro.emea.sdk.data.remote.configuration.SdkConfigurationDto

/**
 * The mapper keeps no state, so one instance can be reused.
 */
class ConfigurationMapper : Converter<SdkConfigurationDto, SdkConfiguration> {
    /**
     * A flag is true only for "true" in any letter case, so "TRUE" gives true and "yes" or "1"
     * give false. A null flag falls back to its default: true for isDeviceBindingEnabled, false
     * for the others. An unmatched or null passType gives PassType.None.
     */
    override fun convert(input: SdkConfigurationDto) =
        SdkConfiguration(
            baseHexColor = input.baseHexColor,
            hideTicketBarcodeUntil = input.hideTicketBarcodeUntil,
            isDeviceBindingEnabled = input.isDeviceBindingEnabled?.equals(
                other = "true",
                ignoreCase = true
            ) ?: true,
            numberOfDeviceChangesPermitted = input.numberOfDeviceChangesPermitted,
            displaySeasonalPasses = input.displaySeasonalPasses?.equals(
                other = "true",
                ignoreCase = true
            ) ?: false,

            passType = PassType.values().firstOrNull { it.value == input.passType }
                ?: PassType.None,
            clientLogo = input.clientLogo,
            showLinkedFriendsAndFamilySeasonalPasses = input.showLinkedFriendsAndFamilySeasonalPasses?.equals(
                other = "true",
                ignoreCase = true
            ) ?: false,

            esroUrl = input.esroUrl,
            cultureName = input.cultureName,
            ticketManagementOnly = input.ticketManagementOnly?.equals(
                other = "true",
                ignoreCase = true
            ) ?: false,

            nfcEnabled = input.nfcEnabled?.equals(
                other = "true",
                ignoreCase = true
            ) ?: false,
            weatherWidgetEnabled = input.weatherWidgetEnabled?.equals(
                other = "true",
                ignoreCase = true
            ) ?: false,

            progressColor = input.progressColor,
            ticketShopUrl = input.ticketShopUrl,
            noTicketsImage = input.noTicketsImage,
            deviceBindingImage = input.deviceBindingImage
        )
}
