package app.captions

/**
 * How a season pass is presented. [value] is the pass type text the SDK configuration sends;
 * a text that matches no entry is read as [None].
 */
enum class PassType(val value: String) {
    None("None"),
    Barcode("Barcode"),
    Nfc("Nfc"),
    Both("Both"),
}
