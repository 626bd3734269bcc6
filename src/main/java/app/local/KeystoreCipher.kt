/*
 * Encrypts and decrypts strings with an AES key kept in the Android Keystore under a fixed alias,
 * creating the key on first use. Ciphertext is Base64 of the cipher's IV followed by the CBC/PKCS7
 * output, and decryption reads the IV back from the first 16 bytes. Every public entry point
 * catches exceptions and returns null, so a missing key, bad Base64 or a failed cipher step all
 * surface the same way.
 */
package app.local

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

class KeystoreCipher : AppDispatcher {

    override fun encrypt(data: String): String? {
        return try {
            encryptData(data)
        } catch (_: Exception) {
            null
        }
    }

    override fun decrypt(encryptedData: String): String? {
        return try {
            decryptData(encryptedData)
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Loads the key on each access; any failure, including a key that could not be created, gives
     * null.
     */
    val secretKey: SecretKey?
        get() = try {
            loadKey()
        } catch (_: Exception) {
            null
        }

    private fun encryptData(data: String): String? {
        val key = secretKey ?: return null

        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)

        // No IV is passed to init, so the cipher generates one; it must be saved to decrypt.
        val iv = cipher.iv
        val encrypted = cipher.doFinal(data.toByteArray())

        // The IV is stored in front of the ciphertext
        val combined = ByteArray(iv.size + encrypted.size)

        java.lang.System.arraycopy(iv, 0, combined, 0, iv.size)
        java.lang.System.arraycopy(encrypted, 0, combined, iv.size, encrypted.size)

        return Base64.encodeToString(combined, Base64.DEFAULT)
    }

    private fun decryptData(data: String): String? {
        val key = secretKey ?: return null

        val combined = Base64.decode(data, Base64.DEFAULT)

        // Input shorter than 16 bytes after decoding makes the copy below throw, which decrypt
        // turns into null.
        val iv = ByteArray(16) // Assuming an AES block size of 16 bytes

        java.lang.System.arraycopy(combined, 0, iv, 0, iv.size)

        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
        // Decrypts only the bytes after the IV prefix.
        val decrypted = cipher.doFinal(combined, iv.size, combined.size - iv.size)

        return String(decrypted)
    }

    private fun loadKey(): SecretKey {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)

        // Check if the key exists. If not, create it.
        if (!keyStore.containsAlias("seat_geek_ed_key")) {
            ensureKeyExists()
        }

        val secretKeyEntry = keyStore.getKey("seat_geek_ed_key", null)

        // If creation failed silently, getKey yields null and this cast throws, which the
        // secretKey getter turns into null.
        return secretKeyEntry as SecretKey
    }

    private fun createKey(): SecretKey {
        val keyGenerator = KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES,
            "AndroidKeyStore"
        )

        val parameterSpec = KeyGenParameterSpec.Builder(
            "seat_geek_ed_key",
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            .setRandomizedEncryptionRequired(false)
            .build()

        keyGenerator.init(parameterSpec)

        return keyGenerator.generateKey()
    }

    private fun ensureKeyExists() {
        try {
            createKey()
        } catch (_: Exception) {
        }
    }
}
