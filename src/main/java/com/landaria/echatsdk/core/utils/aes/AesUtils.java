/*
 * The constructor decodes and checks the key once, and encrypt reuses it for every message.
 * encrypt builds the plain bytes in a stream and then runs one AES-CBC pass with PKCS5 padding.
 */
package com.landaria.echatsdk.core.utils.aes;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts text for the chat server. The 43-character encoding key is the Base64 form of a 32-byte
 * AES key whose first 16 bytes are the IV. The plain text is 16 random bytes, the text length (4
 * bytes, big-endian), the text and the app id; the result is Base64.
 */
public class AesUtils {
    private final byte[] aesKey;
    private final String appId;

    public AesUtils(String encodingKey, String appId) throws AesException {
        try {
            // 43 Base64 characters plus one "=" make 44, which decode to 33 bytes minus one for
            // the padding, so a valid key yields exactly 32 bytes.
            aesKey = Base64.decode(encodingKey + "=", Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new AesException("Illegal encoding key", e);
        }
        if (aesKey.length != 32) {
            throw new AesException("Illegal encoding key length " + aesKey.length, null);
        }
        this.appId = appId;
    }

    public String encrypt(String text) throws AesException {
        try {
            byte[] random = new byte[16];
            new SecureRandom().nextBytes(random);
            byte[] textBytes = text.getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream plain = new ByteArrayOutputStream();
            plain.write(random);
            // Example: text "ab" is 2 UTF-8 bytes, written as 00 00 00 02, so the plain block is
            // 16 + 4 + 2 bytes plus the appId length, before padding.
            plain.write(ByteBuffer.allocate(4).putInt(textBytes.length).array());
            plain.write(textBytes);
            plain.write(appId.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The 32-byte key selects AES-256. The IV is the same on every call, so the random
            // leading 16 bytes are what make two encryptions of the same text differ.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(aesKey, 0, 16));
            // NO_WRAP keeps the Base64 result on one line, with no line breaks.
            return Base64.encodeToString(cipher.doFinal(plain.toByteArray()), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, including a null text or appId, is rethrown as AesException.
            throw new AesException("Encrypt failed", e);
        }
    }
}
