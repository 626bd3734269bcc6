package app.di

import app.eventdetails.ui.TicketDetailsStrings
import app.eventdetails.ui.TicketStrings
import localization.LanguageService2

/**
 * Loads the captions of the current culture and gives the event details screen its texts.
 */
class GetEventDetailsStringsUseCase(
    private val languageService: LanguageService2,
) {
    suspend operator fun invoke(): TicketStrings = TicketDetailsStrings(languageService.loadConfig())
}
