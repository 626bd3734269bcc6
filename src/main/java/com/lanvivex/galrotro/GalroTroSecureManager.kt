/*
 * Decrypts an AES-GCM payload wrapped in two layers of Base64. The outer decoding yields text
 * split on "::" into ciphertext and IV, the ciphertext is Base64 again, and the IV and key are the
 * raw UTF-8 bytes of their strings.
 */
package com.lanvivex.galrotro

import android.util.Base64
import android.util.Log

import java.nio.charset.StandardCharsets

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class GalroTroSecureManager {

  //GalroTro Decryption Code
  fun decryptAESToString(strToDecrypt: String?, saltKey: String): String {
    // Any failure, such as a missing second part or a failed GCM tag check, is caught and returns
    // "", the same value an empty plaintext gives.
    return try {
      val parts = String(Base64.decode(strToDecrypt, Base64.DEFAULT), StandardCharsets.UTF_8).split("::").toTypedArray()
      val loggedBytes = Base64.decode(parts[0], 0)
      val ivParameterSpec = IvParameterSpec(parts[1].toByteArray(StandardCharsets.UTF_8))
      val secretKeySpec = SecretKeySpec(saltKey.toByteArray(StandardCharsets.UTF_8), "AES")
      val cipher = Cipher.getInstance("AES/GCM/NoPadding")
      cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec)
      String(cipher.doFinal(loggedBytes), StandardCharsets.UTF_8)
    } catch (e: Exception) {
      e.printStackTrace()
      Log.d(
              "SecureManager",
              "WebPayments Failure :: Error while decrypting: " + e.message
      )
      ""
    }
  }
}
