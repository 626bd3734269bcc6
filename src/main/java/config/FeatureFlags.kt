package config

/**
 * Debug switches of the SDK screens. DEBUG_DISABLE_BARCODE leaves out the barcode of tickets that
 * ask for it to be hidden (NFC-only tickets); off by default, so every barcode is drawn.
 */
object FeatureFlags {
    @JvmField
    var DEBUG_DISABLE_BARCODE: Boolean = false
}
