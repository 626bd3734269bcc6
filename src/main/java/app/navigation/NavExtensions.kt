/*
 * Helpers that reset the back stack onto a new route and read a required string argument from a
 * back stack entry.
 */
package app.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController

fun NavHostController.navigateToStartDestination(route: String) {
    navigate(route) {
        // Pops up to and including the start destination, so Back cannot return to earlier
        // screens.
        popUpTo(graph.findStartDestination().id) {
            inclusive = true
        }
    }

}


fun NavBackStackEntry.getRequiredStringArgument(name: String): String {
    // A missing bundle or key throws IllegalStateException.
    return requireNotNull(
        arguments?.getString(name) ?: throw IllegalStateException("argument cannot be null")
    )
}
