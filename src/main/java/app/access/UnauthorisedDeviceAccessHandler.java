/*
 * Reacts to an access-forbidden callback by logging it and asking the controller's router to
 * navigate to the unauthorised-device screen. The logger and the router are both fetched from the
 * controller on each call, so the handler keeps no state of its own.
 */
package app.access;

import app.device.AccessForbiddenHandler;
import app.navigation.UnauthorisedDeviceKey;

public final class UnauthorisedDeviceAccessHandler implements AccessForbiddenHandler {
    public final UnauthorisedDeviceAccessController hub;

    public UnauthorisedDeviceAccessHandler(UnauthorisedDeviceAccessController unauthorisedDeviceAccessController) {
        hub = unauthorisedDeviceAccessController;
    }

    @Override
    public final void onAccessForbidden() {
        this.hub.getLogger().info("[UnauthorisedDeviceAccessController]: Received access forbidden notification. Navigating to 'This is not your authorised device' screen.'");
        // The key is a shared singleton, so every forbidden notification requests the same
        // destination.
        this.hub.getSdkRouter().emitNavigation(UnauthorisedDeviceKey.INSTANCE);
    }
}
