package app.di

import app.events.CaptionStrings
import app.events.Strings
import localization.LanguageService2

/**
 * Loads the captions of the current culture and gives the my-events screen its texts.
 */
class GetMyEventsStringsUseCase(
    private val languageService: LanguageService2,
) {
    suspend operator fun invoke(): Strings = CaptionStrings(languageService.loadConfig())
}
