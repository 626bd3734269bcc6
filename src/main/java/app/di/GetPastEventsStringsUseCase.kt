package app.di

import app.events.CaptionStrings
import app.events.Strings
import localization.LanguageService2

/**
 * Loads the captions of the current culture and gives the past-events screen its texts.
 */
class GetPastEventsStringsUseCase(
    private val languageService: LanguageService2,
) {
    suspend fun loadWith(): Strings = CaptionStrings(languageService.loadConfig())

    suspend operator fun invoke(): Strings = loadWith()
}
