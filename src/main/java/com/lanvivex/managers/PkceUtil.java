/*
 * Produces the two PKCE values in order. generateCodeChallange must be given the exact string that
 * generateCodeVerifier returned, because the challenge is the SHA-256 of that string's ASCII
 * bytes.
 */
package com.lanvivex.managers;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * PKCE (RFC 7636) for the sign-in authorization request: a random code verifier and its S256 code
 * challenge, both base64url without padding.
 */
public class PkceUtil {
    /**
     * 32 random bytes encode to 43 base64url characters once padding is dropped (256 bits / 6,
     * rounded up), which lies inside the 43 to 128 character range a verifier must have.
     */
    private static final int VERIFIER_BYTES = 32;
    /**
     * URL_SAFE replaces + and / with - and _, NO_WRAP keeps the output on one line, and NO_PADDING
     * drops trailing =, so both values can go into a URL unescaped.
     */
    private static final int BASE64_FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

    public String generateCodeVerifier() throws UnsupportedEncodingException {
        byte[] codeVerifier = new byte[VERIFIER_BYTES];
        new SecureRandom().nextBytes(codeVerifier);
        // Base64 output is pure ASCII, so reading the bytes as US-ASCII leaves the text unchanged.
        return new String(Base64.encode(codeVerifier, BASE64_FLAGS), "US-ASCII");
    }

    public String generateCodeChallange(String codeVerifier) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        byte[] bytes = codeVerifier.getBytes("US-ASCII");
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        messageDigest.update(bytes, 0, bytes.length);
        // The 32-byte SHA-256 digest also encodes to 43 characters with these flags.
        return Base64.encodeToString(messageDigest.digest(), BASE64_FLAGS);
    }
}
