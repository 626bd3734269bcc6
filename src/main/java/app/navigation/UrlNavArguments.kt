/*
 * Declares a one-item list holding a string navigation argument named url, with no default or
 * nullable flag set.
 */
package app.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument

object UrlNavArguments {
    val urlArguments = listOf(
        navArgument("url") {
            configureUrlArgument()
        }
    )

    private fun NavArgumentBuilder.configureUrlArgument() {
        type = NavType.StringType

    }

}
