package config

/**
 * Display settings of the SDK screens. The "powered by" logo is shown at the end of the event
 * lists unless hidePoweredByLogo is set.
 */
object SdkConfig {
    var hidePoweredByLogo: Boolean = false
}
