/*
 * Encrypts a string with AES under a fixed built-in key and returns the cipher bytes as one line
 * of Base64, or null on any failure. One shared instance holds the key spec, and each call creates
 * its own Cipher.
 */
package com.dravora.vpnreactor.helper;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts text with AES under the app's own key and gives it as Base64 text. The same input
 * always gives the same output.
 */
public class Cryptor {

    /**
     * AES accepts only 16, 24 or 32 key bytes; a key of any other length makes init throw, which
     * encrypt turns into null.
     */
    private static final String KEY = "Vr8#qT2!mZ5@kL9$";
    /**
     * Created on the first getInstance call and reused by every later one.
     */
    private static Cryptor cryptor;
    private final SecretKeySpec keySpec = new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES");

    public static Cryptor getInstance() {
        if (cryptor == null) {
            cryptor = new Cryptor();
        }
        return cryptor;
    }

    /**
     * Returns null when the text can't be encrypted.
     */
    public String encrypt(String text) {
        try {
            // A new Cipher for each call means no cipher state is carried from one call to the
            // next.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            // A null text throws here and is caught below, so it also yields null; PKCS5 padding
            // rounds up to whole 16-byte blocks, so a 5-byte input becomes 16 bytes and a 16-byte
            // input becomes 32.
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the output on one line; 16 cipher bytes become 24 Base64 characters
            // and 32 become 44.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}
