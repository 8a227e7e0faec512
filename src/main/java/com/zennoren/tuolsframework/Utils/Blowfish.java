/*
 * Encrypts and decrypts strings with Blowfish in ECB mode with PKCS5 padding. The key is the UTF-8
 * bytes of the given string. Ciphertext travels as unwrapped Base64, and null passes through
 * unchanged both ways.
 */
package com.zennoren.tuolsframework.Utils;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Blowfish encryption of short strings (tokens, passwords) kept in the local database, as Base64.
 */
public class Blowfish {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private final SecretKeySpec key;

    public Blowfish(String key) {
        this.key = new SecretKeySpec(key.getBytes(UTF8), "Blowfish");
    }

    public String encrypt(String plain) {
        if (plain == null) {
            return null;
        }
        return Base64.encodeToString(run(Cipher.ENCRYPT_MODE, plain.getBytes(UTF8)), Base64.NO_WRAP);
    }

    public String decrypt(String encrypted) {
        if (encrypted == null) {
            return null;
        }
        return new String(run(Cipher.DECRYPT_MODE, Base64.decode(encrypted, Base64.NO_WRAP)), UTF8);
    }

    private byte[] run(int mode, byte[] input) {
        try {
            // A new Cipher is made per call and the key never changes, so calls share no cipher
            // state. Any failure, such as corrupt Base64 input to decrypt, surfaces as
            // IllegalStateException.
            Cipher cipher = Cipher.getInstance("Blowfish/ECB/PKCS5Padding");
            cipher.init(mode, key);
            return cipher.doFinal(input);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
