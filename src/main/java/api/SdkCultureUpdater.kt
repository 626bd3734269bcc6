/*
 * Adapts the TokenFetcher contract by handing each culture string unchanged to the use case.
 */
package api

import app.captions.UpdateSdkCultureUseCase

class SdkCultureUpdater(
    val useCase: UpdateSdkCultureUseCase
) : TokenFetcher {

    override suspend fun updateCulture(culture: String) {
        useCase.updateCulture(culture)
    }
}
