package app.di

import app.webview.CaptionTextProvider
import app.webview.CaptionsHolder
import localization.LanguageService2

/**
 * Loads the captions of the current culture and gives the web view screen its error texts.
 */
class GetWebViewStringsUseCase(
    private val languageService: LanguageService2,
) {
    suspend operator fun invoke(): CaptionTextProvider = CaptionsHolder(languageService.loadConfig())
}
