/*
 * Lets callers publish navigation commands without suspending, because each emit is launched on
 * the main dispatcher in the given scope.
 */
package app.navigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class NavigationCommandEmitter(externalScope: CoroutineScope) {
    val scope: CoroutineScope = externalScope
    /**
     * It has no replay or buffer, so a command emitted while nothing collects is lost.
     */
    val navigationCommands = MutableSharedFlow<NavigationCommand>()

    fun emitNavigation(navigationCommand: NavigationCommand) {
        scope.launch(Dispatchers.Main) {
            navigationCommands.emit(navigationCommand)
        }
    }

}
