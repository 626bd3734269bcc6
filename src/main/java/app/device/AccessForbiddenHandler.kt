package app.device

/**
 * A listener held in the device-verification notifier ([ItemList]); it is called when the
 * background re-verification finds that this device's access is forbidden.
 */
interface AccessForbiddenHandler {
    fun onAccessForbidden()
}
