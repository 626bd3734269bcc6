package config

/**
 * Layout settings of the SDK's event lists. By default the last list item (the powered-by logo) is
 * pinned to the bottom of the screen; setting disableLastItemPinning keeps it in the normal flow.
 */
object ListConfig {
    var disableLastItemPinning: Boolean = false
}
