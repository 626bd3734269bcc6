package com.lanvivex.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.lanvivex.utilities.LoggerUtils;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Keeps the server's public key (see TokenUtils) in encrypted preferences and RSA-encrypts values
 * with it. Where the key store cannot be opened, the value is kept in plain private preferences,
 * as AlarmPreferences does.
 */
public class SecureManager {
    private static final String TAG = "SecureManager";
    private static final String SECURE_PREFERENCE = "securePreferences";
    private static final String KEY_SECURE_DATA = "secure_data";
    private SharedPreferences mSharedPreferences;

    public SecureManager(Context context) {
        try {
            MasterKey mainKey = new MasterKey.Builder(context)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build();
            mSharedPreferences = EncryptedSharedPreferences.create(context, SECURE_PREFERENCE, mainKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (Exception e) {
            LoggerUtils.e(TAG, "encrypted preferences unavailable: " + e.getMessage());
            mSharedPreferences = context.getSharedPreferences(SECURE_PREFERENCE, Context.MODE_PRIVATE);
        }
    }

    public void encryptData(String data) {
        mSharedPreferences.edit().putString(KEY_SECURE_DATA, data).apply();
    }

    /** Null when nothing was stored. */
    public String decryptData() {
        return mSharedPreferences.getString(KEY_SECURE_DATA, null);
    }

    /**
     * RSA/ECB/PKCS1 with the given base64 (X.509, optionally PEM-wrapped) public key, the result in
     * base64. Returns null when the key is missing or invalid.
     */
    public String encryptRSAToString(String data, String publicKey) {
        if (data == null || publicKey == null) {
            return null;
        }
        try {
            String keyText = publicKey.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(keyText, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            LoggerUtils.e(TAG, "RSA encryption failed: " + e.getMessage());
            return null;
        }
    }
}
