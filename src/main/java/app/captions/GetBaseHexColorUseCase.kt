/*
 * Returns the locally saved base color, falling back to "#FF5B49" when the read fails or the saved
 * value is null.
 */
package app.captions

import app.auth2.Result2

class GetBaseHexColorUseCase(private val getSdkConfigurationDefaultUseCase: GetSdkConfigurationDefaultUseCase) {
    suspend fun getBaseHexColor(): String =
        when (val result = getSdkConfigurationDefaultUseCase.localRepository.getSdkConfiguration()) {
            is Result2.Success -> { (result.payload).baseHexColor ?: "#FF5B49" }
            else -> "#FF5B49"
        }
}
