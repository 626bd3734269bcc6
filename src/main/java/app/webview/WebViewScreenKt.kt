/*
 * Shows a web page chosen by a presenter whose state drives the screen. The screen sends one start
 * event and then shows one of four things: a web view, an error layout with retry and close
 * buttons, a full-screen loader, or an empty box. The WebView composable builds an Android
 * WebView, sets an auth cookie before it loads the URL with extra headers, and expires that cookie
 * when it leaves composition. Back presses and the client's close callback both dispatch the same
 * navigate-back event.
 */
package app.webview

import android.content.pm.ApplicationInfo
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di.AppModules
import app.logging.Logger
import app.snake.GeneralErrorUi
import app.snake.LoadingFullScreen

@Composable
fun WebViewScreen(operation: WebViewOperation?, url: String?) {
    val presenter: SdkViewModel = viewModel(factory = AppModules.sdkViewModelFactory)

    // The key is constant, so this runs once each time the screen enters composition and not on
    // recomposition.
    LaunchedEffect(true) {
        // An operation takes precedence over the URL, and if both are null an empty URL is sent.
        val event: WebViewEvent = if (operation != null) {
            WebViewEvent.InitEvent(operation)
        } else {
            WebViewEvent.LoadUrlEvent(url ?: "")
        }
        // This passes reduce the state value as it is at this moment, while the buttons and back
        // press go through dispatch.
        presenter.presenter.reduce(presenter.presenter.stateFlow.value, event)
    }

    val state by presenter.presenter.stateFlow.collectAsState()
    val strings = state.strings

    BackHandler(true, { presenter.presenter.dispatch(WebViewEvent.NavigateBackEvent) })

    val loadUrl = state.loadUrl
    // The branches are checked in order, so a non-null loadUrl wins even when isError or isLoading
    // is also set, and if no branch matches nothing is drawn.
    when {
        loadUrl != null -> {
            WebView(
                url = loadUrl,
                warrantyHeaders = state.headers,
                authToken = state.authToken,
                onClose = { presenter.presenter.dispatch(WebViewEvent.NavigateBackEvent) },
                logger = presenter.logger,
            )
        }

        state.isError -> {
            ConstraintLayout {
                // The first reference centres the error content in both axes, and the second pins
                // the 24dp close button to the top-end corner.
                val (footerRef, closeRef) = createRefs()
                GeneralErrorUi(
                    title = strings.heading,
                    description = strings.body,
                    buttonTitle = strings.footer,
                    buttonAction = { presenter.presenter.dispatch(WebViewEvent.ReloadEvent) },
                    modifier = Modifier.constrainAs(footerRef) {
                        linkTo(start = parent.start, end = parent.end)
                        linkTo(top = parent.top, bottom = parent.bottom)
                    },
                )
                IconButton(
                    onClick = { presenter.presenter.dispatch(WebViewEvent.NavigateBackEvent) },
                    modifier = Modifier.size(24.dp).constrainAs(closeRef) {
                        top.linkTo(anchor = parent.top, margin = 12.dp)
                        end.linkTo(anchor = parent.end, margin = 20.dp)
                    },
                    content = WebViewComposables.closeIconContent
                )
            }
        }

        state.isLoading -> {
            LoadingFullScreen()
        }

        state.isClosing -> {
            Box(modifier = Modifier.fillMaxSize())
        }
    }
}

@Composable
fun WebView(
    url: String,
    warrantyHeaders: Map<String, String>,
    authToken: String?,
    onClose: () -> Unit,
    logger: Logger,
) {
    // Because the key is Unit, the effect never restarts, so onDispose uses the url from the first
    // composition.
    DisposableEffect(Unit) {
        onDispose {
            // An empty value with Max-Age=0 expires the auth cookie that update set.
            CookieManager.getInstance().setCookie(url, "swapi_auth=; path=/; Secure; Max-Age=0", null)
        }
    }
    // The factory creates the view once, while update runs on the first composition and again when
    // its captured values change, so loadUrl can be called more than once.
    AndroidView(
        factory = { context ->
            CookieManager.getInstance().setAcceptCookie(true);
            android.webkit.WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                settings.apply {
                    javaScriptEnabled = true
                    loadWithOverviewMode = true
                    useWideViewPort = true
                    domStorageEnabled = true
                    setSupportZoom(false)
                }
                webViewClient = CloseLinkWebViewClient(
                    onClose = onClose,
                    logger = logger
                )
                // Remote debugging is switched on only when the app's debuggable flag is set.
                android.webkit.WebView.setWebContentsDebuggingEnabled(
                    (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
                )
            }
        },
        modifier = Modifier.fillMaxSize(),
        update = { view ->
            // The auth cookie has to be in place before the page is requested.
            if (authToken != null) {
                CookieManager.getInstance().setCookie(
                    url, "swapi_auth=$authToken; path=/; Secure; HttpOnly; SameSite=Lax"
                ) {
                    // Loading inside the setCookie callback makes the request wait until the
                    // cookie is stored.
                    view.loadUrl(url, warrantyHeaders)
                }
            } else {
                // With no token, the page loads at once and no cookie is set.
                view.loadUrl(url, warrantyHeaders)
            }
        }
    )
}
