package com.quasarix.otoreport.library;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the encrypted fields of the server's replies: Base64 of a 16-byte IV followed by the
 * AES/CBC/PKCS5Padding ciphertext, keyed with the SHA-256 of the key string.
 */
public class CryptoHelper {
    public byte[] decrypt(String data, String key) throws Exception {
        byte[] raw = Base64.getDecoder().decode(data);
        byte[] aesKey = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"),
                new IvParameterSpec(Arrays.copyOf(raw, 16)));
        return cipher.doFinal(raw, 16, raw.length - 16);
    }
}
