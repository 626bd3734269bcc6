/*
 * Declares the string navigation arguments eventId and screenMode for a route.
 */
package app.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument

object EventScreenNavArguments {
    /**
     * Neither argument sets a default or allows null, so both must be present for the route to
     * receive them.
     */
    val navArguments = listOf(
        navArgument("eventId") {
            configureEventIdArgument()
        },
        navArgument("screenMode") {
            configureScreenModeArgument()
        }
    )

    private fun NavArgumentBuilder.configureEventIdArgument() {
        type = NavType.StringType
    }

    private fun NavArgumentBuilder.configureScreenModeArgument() {
        type = NavType.StringType
    }

}
