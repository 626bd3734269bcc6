/*
 * Reads the saved SDK configuration from the local database and converts it into an
 * SdkConfiguration. It copies each stored column across and turns the stored pass type value back
 * into a PassType entry.
 */
package app.local

import app.auth2.DefaultProvider

import app.auth2.Result2
import app.captions.PassType
import app.captions.SdkConfiguration

class ConfigurationLoader(private val repository: LocalRepositoryImpl) {

    suspend fun load(): Result2.Success<SdkConfiguration, DefaultProvider> {

        repository.log(message = "Returning saved configuration.")

        val savedConfig = repository.sdkConfigurationDao.getConfig()

        // If no configuration row is saved, LocalRepositoryImpl.defaultSdkConfiguration is
        // returned instead, so the payload is never null.
        val result =
            savedConfig?.let {
                // Matches on each entry's value, not its name. A stored value that matches no
                // entry maps to PassType.None instead of throwing.
                val passType =
                    PassType.entries.find { item ->
                        item.value == savedConfig.passType
                    } ?: PassType.None

                SdkConfiguration(
                    baseHexColor = it.baseHexColor,
                    hideTicketBarcodeUntil = it.hideTicketBarcodeUntil,
                    isDeviceBindingEnabled = it.isDeviceBindingEnabled,
                    numberOfDeviceChangesPermitted = it.numberOfDeviceChangesPermitted,
                    displaySeasonalPasses = it.displaySeasonalPasses,
                    passType = passType,
                    clientLogo = it.clientLogo,
                    showLinkedFriendsAndFamilySeasonalPasses = it.showLinkedFriendsAndFamilySeasonalPasses,
                    esroUrl = it.esroUrl,
                    cultureName = it.cultureName,
                    ticketManagementOnly = it.ticketManagementOnly,
                    nfcEnabled = it.nfcEnabled,
                    weatherWidgetEnabled = it.weatherWidgetEnabled,
                    progressColor = it.progressColor,
                    ticketShopUrl = it.ticketShopUrl,
                    noTicketsImage = it.noTicketsImage,
                    deviceBindingImage = it.deviceBindingImage,
                )
            } ?: LocalRepositoryImpl.defaultSdkConfiguration

        return Result2.Success(result)
    }
}
