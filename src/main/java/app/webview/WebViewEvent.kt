/*
 * Events reduced by the web view store. InitEvent starts a load, and StringsLoadedEvent and
 * TokenLoadedEvent carry the async results in that order. The three objects cover errors, reload
 * and closing, and LoadUrlEvent only replaces the URL.
 */
package app.webview

import app.common.UiEvent

// MVI-VM events
internal sealed class WebViewEvent : UiEvent {
    data class LoadUrlEvent(val url: String) : WebViewEvent() {
        override fun toString() = "LoadUrl(url=$url)"
    }

    data class InitEvent(val operation: WebViewOperation) : WebViewEvent() {
        override fun toString() = "Init(operation=$operation)"
    }

    data class StringsLoadedEvent(val strings: CaptionTextProvider) : WebViewEvent() {
        override fun toString() = "StringsLoaded(strings=$strings)"
    }

    data class TokenLoadedEvent(val token: String) : WebViewEvent() {
        override fun toString() = "TokenLoaded(token=$token)"
    }

    object ErrorReceivedEvent : WebViewEvent()
    object ReloadEvent : WebViewEvent()
    object NavigateBackEvent : WebViewEvent()
}
