/*
 * verifyPurchase first rejects empty input. It then builds an RSA public key from the base64 X.509
 * text and checks the SHA1withRSA signature over the UTF-8 bytes of the signed data. A bad key
 * reaches the caller as IOException, a bad signature or unreadable signature base64 gives false,
 * and a missing algorithm is rethrown unchecked.
 */
package com.lanvivex.managers.paywall.billing;

import android.text.TextUtils;
import android.util.Base64;

import com.lanvivex.utilities.LoggerUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks a purchase's signature against the app's Play licence key (SHA1withRSA). Any missing or
 * invalid part counts as not verified.
 */
public class Security {
    private static final String TAG = "IABUtil/Security";
    private static final String KEY_FACTORY_ALGORITHM = "RSA";
    private static final String SIGNATURE_ALGORITHM = "SHA1withRSA";

    /**
     * Returns false for empty input or a failed check. Throws IOException when the key text is not
     * valid base64 or not an X.509 key.
     */
    public static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) throws IOException {
        // TextUtils.isEmpty treats null and "" alike, so null never reaches the decoders below.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            LoggerUtils.e(TAG, "Purchase verification failed: missing data.");
            return false;
        }
        PublicKey key = generatePublicKey(base64PublicKey);
        return verify(key, signedData, signature);
    }

    private static PublicKey generatePublicKey(String encodedPublicKey) throws IOException {
        try {
            byte[] decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM);
            return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            // RSA is a platform algorithm, so its absence is rethrown unchecked instead of being
            // reported as a failed purchase.
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException | IllegalArgumentException e) {
            // Base64.decode throws IllegalArgumentException on malformed input, so both that and a
            // malformed key spec reach the caller as IOException.
            throw new IOException("Invalid key specification: " + e);
        }
    }

    private static boolean verify(PublicKey publicKey, String signedData, String signature) {
        byte[] signatureBytes;
        try {
            // A signature that is not valid base64 makes verification fail instead of throwing.
            signatureBytes = Base64.decode(signature, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            LoggerUtils.e(TAG, "Base64 decoding failed.");
            return false;
        }
        try {
            Signature signatureAlgorithm = Signature.getInstance(SIGNATURE_ALGORITHM);
            signatureAlgorithm.initVerify(publicKey);
            // The bytes fed here must match the signed bytes exactly, so any change in the signed
            // text, even whitespace, fails the check.
            signatureAlgorithm.update(signedData.getBytes(StandardCharsets.UTF_8));
            if (!signatureAlgorithm.verify(signatureBytes)) {
                LoggerUtils.e(TAG, "Signature verification failed.");
                return false;
            }
            return true;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException | SignatureException e) {
            LoggerUtils.e(TAG, "Signature verification failed: " + e);
            return false;
        }
    }
}
