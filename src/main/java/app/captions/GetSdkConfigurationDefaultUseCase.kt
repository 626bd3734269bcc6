package app.captions

import app.auth2.LocalRepository

/**
 * Only carries localRepository, which callers read through this public property.
 */
class GetSdkConfigurationDefaultUseCase(
    val localRepository: LocalRepository,
) {
    /**
     * The SDK configuration as last saved locally.
     */
    suspend fun getSdkConfiguration() = localRepository.getSdkConfiguration()
}
