package app.logging

import android.util.Base64

object XorBase64Codec {
    // XORs the UTF-8 bytes of the text with the key, Base64-encodes them and strips all whitespace.
    // Returns an empty array when memory runs out.
    fun encodeText(
        text: String,
    ): ByteArray {
        return try {
            // Base64.DEFAULT breaks long output into lines, so the strip below is needed for
            // single-line output.
            Base64.encodeToString(xorBytes(text.encodeToByteArray()), Base64.DEFAULT)
                .replace("\\s".toRegex(), "")
                .encodeToByteArray()
        } catch (e: OutOfMemoryError) {
            byteArrayOf()
        }
    }

    /**
     * The key repeats cyclically, so byte i uses key[i % 16]; a 20-byte input reuses key[0]
     * through key[3] for bytes 16 to 19.
     */
    fun xorBytes(bytes: ByteArray) = ByteArray(bytes.size) { i ->
        (bytes[i].toInt() xor key[i % key.size].toInt()).toByte()
    }

    // Placeholder key bytes
    val key = intArrayOf(
        0, 0, 0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0, 0,
    )
}
