/*
 * Hosts the SDK's screens in a Compose navigation graph that starts at the authorisation screen.
 * GalroTroNavHost creates the NavHost and hands its builder to buildNavGraph. buildNavGraph
 * registers the fixed routes, one route per entry in TabRegistry.tabs, and the event-detail and
 * URL routes, whose path placeholders are typed by the given argument lists. The optional
 * back-button listener is passed to the screens, and source reaches MyEventsScreen as its
 * jwtToken.
 */
package app.di

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.authorisation.AuthorisingScreen
import app.events.MyEventsScreen
import app.navigation.EventScreenNavArguments
import app.navigation.TabRegistry
import app.navigation.UrlDeepLinkArguments
import app.navigation.UrlNavArguments
import app.navigation.getRequiredStringArgument
import app.webview.OperationData
import app.webview.WebViewScreen
import captions.screen
import com.galrotro.emea.sdk.GalroTroSDKBackButtonListener

@Composable
fun GalroTroNavHost(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    listener: GalroTroSDKBackButtonListener? = null,
    source: String? = null,
) {
    // The start route must match a route registered in buildNavGraph, here the authorising
    // composable.
    NavHost(
        navController = navController,
        startDestination = "authorising",
        modifier = modifier,
    ) {
        buildNavGraph(listener, source, this)
    }
}

fun buildNavGraph(
    listener: GalroTroSDKBackButtonListener?,
    source: String?,
    navGraphBuilder: NavGraphBuilder
) {
    //Authorisation
    navGraphBuilder.composable(route = "authorising") {
        AuthorisingScreen(listener = listener)
    }

    //Home
    navGraphBuilder.composable(route = "myEvents") {
        // Only this route receives source, as its jwtToken, and it stays null when the caller
        // supplies none.
        MyEventsScreen(onBackButtonClicked = listener, jwtToken = source)
    }

    navGraphBuilder.composable(
        route = "pastEvents",
        content = NavHostComposables.firstScreen
    )

    navGraphBuilder.composable(route = "unauthorisedDevice") {
        captions.screen(listener = listener)
    }

    // Each tab is registered with its deepLinkPattern as the route. Its screen reads both eventId
    // and ticketId from the back stack entry and builds the tab's operation from them, passing
    // null as the second WebViewScreen argument.
    TabRegistry.tabs.forEach { tab ->
        navGraphBuilder.composable(
            tab.deepLinkPattern,
            arguments = tab.navArguments

        ) { backStackEntry ->
            WebViewScreen(
                operation = tab.operationConstructor(
                    OperationData(
                        eventId = backStackEntry.getRequiredStringArgument(
                            "eventId"
                        ),
                        ticketId = backStackEntry.getRequiredStringArgument(
                            "ticketId"
                        )
                    )
                ), null)
        }
    }

    navGraphBuilder.composable(
        route = "eventDetails/{eventId}/{screenMode}",
        arguments = EventScreenNavArguments.navArguments,
        content = NavHostComposables.eventScreen
    )

    // walletPass and customWidget share the {url} shape but take their argument definitions from
    // different holders.
    navGraphBuilder.composable(
        route = "walletPass/{url}",
        arguments = UrlNavArguments.urlArguments,
        content = NavHostComposables.urlScreen
    )

    navGraphBuilder.composable(
        route = "customWidget/{url}",
        arguments = UrlDeepLinkArguments.urlArguments,
        content = NavHostComposables.secondUrlScreen
    )
}
