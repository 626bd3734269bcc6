package app.local

import app.auth2.Result2
import app.captions.PassType
import app.captions.SdkConfiguration

class ConfigurationLoader(private val repository: LocalRepositoryImpl) {

    /**
     * Never returns null data. If no configuration is stored, defaultSdkConfiguration is returned
     * instead.
     */
    suspend fun load(): Result2.Success<SdkConfiguration> {

        repository.log(message = "Returning saved configuration.")

        val savedConfig = repository.sdkConfigurationDao.getConfig()

        val result =
            savedConfig?.let {
                // The stored pass type is an id. An id matching no PassType entry becomes
                // PassType.None rather than an error.
                val passType =
                    PassType.values.find { item ->
                        item.id == savedConfig.defaultPassType
                    } ?: PassType.None

                SdkConfiguration(
                    androidMessagingSenderId = it.androidMessagingSenderId,
                    apiKey = it.apiKey,
                    automaticLoginEnabled = it.automaticLoginEnabled,
                    applicationId = it.applicationId,
                    barcodeUppercase = it.barcodeUppercase,
                    defaultPassType = passType,
                    databaseUrl = it.databaseUrl,
                    zoomJoinEnabled = it.zoomJoinEnabled,
                    pushChannelId = it.pushChannelId,
                    barcodeInputMask = it.barcodeInputMask,
                    readOnlyMode = it.readOnlyMode,
                    isSearchByAttributeEnabled = it.isSearchByAttributeEnabled,
                    isSearchByNfcEnabled = it.isSearchByNfcEnabled,
                    operationMode = it.operationMode,
                    projectId = it.projectId,
                    storageBucket = it.storageBucket,
                    trackingId = it.trackingId,
                )
            } ?: LocalRepositoryImpl.defaultSdkConfiguration

        return Result2.Success(data = result)
    }
}
