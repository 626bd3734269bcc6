/*
 * Reduces web view events into screen state and chains the loading steps. Init builds the page URL
 * and headers and starts string loading, arriving strings start token loading, and the token
 * publishes the URL, token and headers at once. The URL and headers sit in private fields between
 * events, so TokenLoadedEvent and ReloadEvent rely on an earlier InitEvent; without one the URL is
 * empty.
 */
package app.webview

import app.common.MviStore
import app.logging.Logger
import kotlinx.coroutines.CoroutineScope

internal class WebViewViewModel(
    coroutineScope: CoroutineScope,
    initialState: WebViewScreenState,
    private val getCurrentCulture: () -> String,
    private val getBaseUrl: BaseUrlFunction,
    private val loadStringsAction: LoadStringsFunction,
    private val loadTokenAction: AuthTokenFunction,
    private val navigateBack: NavigateBackFunction,
    private val logger: Logger
) : MviStore<WebViewScreenState, WebViewEvent>(
    coroutineScope = coroutineScope,
    initialStateValue = initialState
) {
    /**
     * Set only by InitEvent and kept across Reload, so reloading opens the same page.
     */
    private var currentUrl: String = ""
    /**
     * Event and ticket ids are held here until the token arrives, when culture is added.
     */
    private var headers: Map<String, String> = emptyMap()

    override fun reduce(
        oldState: WebViewScreenState,
        uiEvent: WebViewEvent
    ) {
        when (uiEvent) {
            is WebViewEvent.LoadUrlEvent -> {
                stateFlow.tryEmit(oldState.copy(loadUrl = uiEvent.url))
            }
            is WebViewEvent.InitEvent -> {
                val newUrl = getBaseUrl()
                // Both host and host/ become host/mobile/forward for a forward operation.
                val urlWithSlash = if (newUrl.endsWith('/')) newUrl else "$newUrl/"
                currentUrl = urlWithSlash + when (uiEvent.operation) {
                    is WebViewOperation.ForwardOperation -> "mobile/forward"
                    is WebViewOperation.ResellOperation -> "mobile/resell"
                    is WebViewOperation.DonateOperation -> "mobile/donate"
                    is WebViewOperation.DistributeOperation -> "mobile/distribute"
                }
                val operationData = uiEvent.operation.data
                // For eventId e1 and ticketId t1 this gives event_id=e1 and ticket_id=t1.
                headers = mapOf(
                    "event_id" to operationData.eventId,
                    "ticket_id" to operationData.ticketId
                )
                log("Loading $currentUrl with headers: $headers. Loading strings...")
                // A fresh state rather than a copy, so strings, errors and tokens from an earlier
                // load are cleared.
                stateFlow.tryEmit(
                    WebViewScreenState(
                        loadUrl = null,
                        headers = emptyMap(),
                        authToken = null,
                        isError = false,
                        isClosing = false,
                        isLoading = true,
                        strings = BlankCaptionStrings()
                    )
                )
                // Called after emitting, so a result reduced against the current state builds on
                // the loading state.
                loadStringsAction()
            }
            is WebViewEvent.StringsLoadedEvent -> {
                log("Strings loaded. Loading token...")
                stateFlow.tryEmit(oldState.copy(strings = uiEvent.strings))
                // Token loading starts only after the strings arrive.
                loadTokenAction()
            }
            is WebViewEvent.TokenLoadedEvent -> {
                log("Token loaded! Loading url with culture ${getCurrentCulture()} header.")
                // Culture is read when the token arrives, giving for example event_id, ticket_id
                // and culture=en.
                stateFlow.tryEmit(
                    oldState.copy(
                        loadUrl = currentUrl,
                        authToken = uiEvent.token,
                        isError = false,
                        isLoading = false,
                        isClosing = false,
                        headers = headers.plus("culture" to getCurrentCulture())
                    )
                )
            }
            is WebViewEvent.ErrorReceivedEvent -> {
                log("Received error, displaying reload screen.")
                // Headers and isClosing keep their old values; only the URL and token are cleared.
                stateFlow.tryEmit(
                    oldState.copy(
                        loadUrl = null,
                        authToken = null,
                        isError = true,
                        isLoading = false
                    )
                )
            }
            is WebViewEvent.ReloadEvent -> {
                log("Reloading... Loading strings...")
                stateFlow.tryEmit(
                    oldState.copy(
                        loadUrl = null,
                        headers = emptyMap(),
                        authToken = null,
                        isError = false,
                        isClosing = false,
                        isLoading = true
                    )
                )
                loadStringsAction()
            }
            is WebViewEvent.NavigateBackEvent -> {
                log("User clicked to navigate back.")
                // isClosing is set before navigateBack emits NoneKey.
                stateFlow.tryEmit(
                    oldState.copy(
                        loadUrl = null,
                        headers = emptyMap(),
                        authToken = null,
                        isError = false,
                        isClosing = true,
                        isLoading = false
                    )
                )
                navigateBack()
            }
        }
    }

    private fun log(text: String) {
        logger.info("[WebView]: $text")
    }
}
