/*
 * Screen state the store emits; the token event sets loadUrl, authToken and the final headers
 * together.
 */
package app.webview

import app.common.UiState

internal data class WebViewScreenState(
    val loadUrl: String?,
    val headers: Map<String, String>,
    val authToken: String?,
    val isError: Boolean,
    val isLoading: Boolean,
    val isClosing: Boolean,
    val strings: CaptionTextProvider
) : UiState
