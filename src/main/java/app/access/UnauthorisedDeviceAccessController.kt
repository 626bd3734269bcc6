/*
 * On start, logs once and adds a lazily built UnauthorisedDeviceAccessHandler, which is given this
 * controller, to the ItemList's items.
 */
package app.access

import app.device.ItemList
import app.logging.Logger
import app.navigation.NavigationCommandEmitter

internal class UnauthorisedDeviceAccessController(
    val deviceVerificationInfoChangeNotifier: ItemList,
    val sdkRouter: NavigationCommandEmitter,
    val logger: Logger
) : Startable {

    override fun start() {
        logger.info("[UnauthorisedDeviceAccessController]: Starting!")
        deviceVerificationInfoChangeNotifier.items += listener
    }

    /**
     * Built on first use in start(), so a controller that is never started never creates its
     * handler.
     */
    private val listener: UnauthorisedDeviceAccessHandler by lazy { UnauthorisedDeviceAccessHandler(this) }
}
