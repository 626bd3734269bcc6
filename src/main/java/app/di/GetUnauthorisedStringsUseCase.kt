package app.di

import captions.CaptionStrings
import captions.CaptionsUiState
import localization.LanguageService2

/**
 * Loads the captions of the current culture and gives the unauthorised-device screen its texts.
 */
class GetUnauthorisedStringsUseCase(
    private val languageService: LanguageService2,
) {
    suspend operator fun invoke(): CaptionStrings = CaptionsUiState(languageService.loadConfig())
}
