/*
 * Replaces the stored SDK configuration with a new one. All existing configuration rows are first
 * removed through sdkConfigurationDao. The given configuration is then copied field by field into
 * a single SdkConfigurationEntity and inserted.
 */
package app.local

import app.auth2.DefaultProvider

import app.auth2.Result2
import app.data.config.SdkConfigurationEntity
import app.captions.SdkConfiguration

/**
 * Extension on LocalRepositoryImpl, so it reaches the repository's sdkConfigurationDao and log
 * directly. It returns Result2.Success with Unit once both DAO calls have returned, and builds no
 * failure branch itself.
 */
internal suspend fun LocalRepositoryImpl.saveConfiguration(configuration: SdkConfiguration): Result2<Unit, DefaultProvider> {
    log("Save new configuration called. Deleting old configuration.")
    // Deleting old configurations,
    sdkConfigurationDao.deleteAll()
    // and saving the new one.
    log("Saving new configuration: [$configuration].")
    // Because the delete runs first, this insert leaves the new entity as the only configuration
    // row written by this call. passType is flattened to its value property for storage, and every
    // other field is copied unchanged.
    sdkConfigurationDao.insert(
        SdkConfigurationEntity(
            primaryKey = 0,
            baseHexColor = configuration.baseHexColor,
            hideTicketBarcodeUntil = configuration.hideTicketBarcodeUntil,
            isDeviceBindingEnabled = configuration.isDeviceBindingEnabled,
            numberOfDeviceChangesPermitted = configuration.numberOfDeviceChangesPermitted,
            displaySeasonalPasses = configuration.displaySeasonalPasses,
            passType = configuration.passType.value,
            clientLogo = configuration.clientLogo,
            showLinkedFriendsAndFamilySeasonalPasses = configuration.showLinkedFriendsAndFamilySeasonalPasses,
            esroUrl = configuration.esroUrl,
            cultureName = configuration.cultureName,
            ticketManagementOnly = configuration.ticketManagementOnly,
            nfcEnabled = configuration.nfcEnabled,
            weatherWidgetEnabled = configuration.weatherWidgetEnabled,
            progressColor = configuration.progressColor,
            ticketShopUrl = configuration.ticketShopUrl,
            noTicketsImage = configuration.noTicketsImage,
            deviceBindingImage = configuration.deviceBindingImage,
        )
    )
    return Result2.Success(Unit)
}
