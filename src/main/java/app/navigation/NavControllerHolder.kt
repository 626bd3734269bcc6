/*
 * Wraps a NavHostController in one holder object with a read-only reference.
 */
package app.navigation

import androidx.navigation.NavHostController

class NavControllerHolder(val navController: NavHostController)
