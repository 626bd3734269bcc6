/*
 * Builds a WebViewViewModel on viewModelScope, so its coroutines end when this ViewModel is
 * cleared. It also wires in functions for culture, base URL, strings, token loading and back
 * navigation.
 */
package app.webview

import androidx.lifecycle.viewModelScope
import app.auth2.DeviceIdRepository
import app.common.BaseViewModel
import app.di.GetWebViewStringsUseCase
import app.logging.Logger
import app.navigation.NavigationCommandEmitter
import app.web.ApiConfig

internal class SdkViewModel(
    getAppCultureName: () -> String,
    val logger: Logger,
    val getStrings: GetWebViewStringsUseCase,
    val authenticationProvider: DeviceIdRepository,
    getBaseWebApiUrlUseCase: ApiConfig,
    val router: NavigationCommandEmitter,
) : BaseViewModel() {

    /**
     * The string, token and back-navigation functions receive this ViewModel itself rather than
     * single dependencies.
     */
    val presenter: WebViewViewModel = WebViewViewModel(
        coroutineScope = viewModelScope,
        initialState = WebViewScreenState(null, emptyMap(), null, false, true, false, BlankCaptionStrings()),
        getCurrentCulture = getAppCultureName,
        getBaseUrl = BaseUrlFunction(getBaseWebApiUrlUseCase),
        loadStringsAction = LoadStringsFunction(this),
        loadTokenAction = AuthTokenFunction(this),
        navigateBack = NavigateBackFunction(this),
        logger = logger,
    )

    /**
     * Errors passed to handleError are dropped by this override, so they are neither logged nor
     * shown.
     */
    override fun handleError(throwable: Throwable) {
        // Do nothing
    }
}
