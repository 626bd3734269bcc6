/*
 * Declares a one-item list holding a string navigation argument named url, with no default set, so
 * it is required.
 */
package app.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument

object UrlDeepLinkArguments {
    /**
     * The declaration is the same as in UrlNavArguments, but this list is built separately.
     */
    val urlArguments = listOf(
        navArgument("url") {
            configureUrlArgument()
        }
    )

    private fun NavArgumentBuilder.configureUrlArgument() {
        type = NavType.StringType
    }
}
