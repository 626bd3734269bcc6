package app.local

/**
 * Encrypts and decrypts the values the local repository stores (tokens, device id, barcodes).
 * Both return null when the operation fails.
 */
interface AppDispatcher {
    fun encrypt(value: String): String?

    fun decrypt(value: String): String?
}
