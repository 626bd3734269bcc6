package app.di

import app.authorisation.AuthorisingStrings
import app.authorisation.AuthorisingStringsImpl
import localization.LanguageService2

/**
 * Loads the captions of the current culture and gives the authorising screen its texts.
 */
class GetAuthorisingStringsUseCase(
    private val languageService: LanguageService2,
) {
    suspend operator fun invoke(): AuthorisingStrings = AuthorisingStringsImpl(languageService.loadConfig())
}
