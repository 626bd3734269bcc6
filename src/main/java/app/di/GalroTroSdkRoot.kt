/*
 * Wraps SDK content in the app theme and, by default, shows a navigation host driven by a command
 * stream. The default content remembers one NavHostController, binds it to the AppModules
 * dispatcher through BindRouter and renders GalroTroNavHost with the same listener and source.
 * BindRouter turns each collected key into a call on that controller.
 */
package app.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.navigation.NavControllerHolder
import app.navigation.NavigationCommandEmitter
import app.navigation.NoneKey
import app.navigation.RouteKey
import app.navigation.TabKey
import app.navigation.navigateToStartDestination
import com.galrotro.emea.sdk.GalroTroSDKBackButtonListener
import theme.AppTheme.theme

@Composable
fun GalroTroSdkRoot(
    listener: GalroTroSDKBackButtonListener? = null,
    source: String? = null,
    content: @Composable () -> Unit = {
        val navController = rememberNavController()
        navController.BindRouter(AppModules.dispatcher.value)
        GalroTroNavHost(
            navController,
            listener = listener,
            source = source
        )
    },
) {
    theme {
        content()
    }
}

@Composable
fun NavHostController.BindRouter(router: NavigationCommandEmitter) {
    val holder = NavControllerHolder(this)
    // Keyed on the flow, collection restarts only when a different flow instance is supplied, and
    // it is cancelled when BindRouter leaves composition.
    LaunchedEffect(router.navigationCommands) {
        router.navigationCommands.collect { navigationKey ->
            when (navigationKey) {
                is NoneKey -> {
                    holder.navController.navigateUp()
                }

                is TabKey -> {
                    holder.navController.navigateToStartDestination(navigationKey.key)
                }

                is RouteKey -> {
                    holder.navController.navigate(navigationKey.key)
                }
            }
        }
    }
}
