package com.syterel.com.android.migym.util.securePreference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AESEncryption is a Utility class which encrypts SharedPreferences values using the AES algorithm
 */

public class AESEncryption {

    //SharedPreferences name
    private static final String SHARED_PREF_KEY = "PREFERENCE_KEY";
    //Base64-encoded SecretKey is stored in SharedPreferences with the following key
    private static final String PREF_ENCRYPTION = "PREF_ENCRYPTION";
    //kick off Cipher instance with algorithm: AES/CBC/PKCS5PADDING
    private static final String CIPHER_ALGORITHM_AES_CBC_PKCS_5_PADDING = "AES/CBC/PKCS5PADDING";
    //kick off KeyGenerator instance with algorithm: AES
    private static final String KEY_GENERATOR_ALGORITHM_AES = "AES";
    //define the key length for secret key
    private static final int KEY_SIZE = 128;
    //Initialization vector
    public static final byte[] iv = {1, 2, 3, 4, 5, 6, 7, 8, 1, 2, 3, 4, 5, 6, 7, 8};

    /**
     * Throws so the class cannot be instantiated, even through reflection. All members are static.
     */
    private AESEncryption() {
        throw new IllegalStateException("AESEncryption Utility class");
    }


    /**
     * This method helps in encrypt the input string
     *
     * @param stringToEncode which string to encrypt
     * @param context        context
     * @return String
     */
    public static String encrypt(Context context, String stringToEncode) throws NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidKeyException, InvalidAlgorithmParameterException {
        return encryptUsingAesCbcPkcs5Padding(context, stringToEncode);
    }

    /**
     * This method helps in decrypt the input string
     *
     * @param encodedString which string to decrypt
     * @param context       context
     * @return String
     */
    public static String decrypt(Context context, String encodedString) throws NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidKeyException, InvalidAlgorithmParameterException {
        return decryptUsingAesCbcPkcs5Padding(context, encodedString);
    }

    /**
     * This method helps in encrypt the input string
     *
     * @param stringToEncode which string to encrypt
     * @param context        context
     * @return String
     */
    private static String encryptUsingAesCbcPkcs5Padding(Context context, String stringToEncode) throws NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidKeyException, InvalidAlgorithmParameterException {
        SecretKey secret = getSecretKey(context);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM_AES_CBC_PKCS_5_PADDING);
        cipher.init(Cipher.ENCRYPT_MODE, secret, new IvParameterSpec(iv));
        // getBytes uses the platform default charset. decrypt rebuilds the string with new String
        // using the same default, so both sides must stay on matching charsets.
        byte[] cipherText = cipher.doFinal(stringToEncode.getBytes());
        // Base64.DEFAULT inserts line breaks into long output. The decode call in decrypt uses the
        // same flag and accepts them.
        return Base64.encodeToString(cipherText, Base64.DEFAULT);
    }

    /**
     * This method helps in decrypt the input string
     *
     * @param encodedString which string to decrypt
     * @param context       context
     * @return String
     */
    private static String decryptUsingAesCbcPkcs5Padding(Context context, String encodedString) throws NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidKeyException, InvalidAlgorithmParameterException {
        byte[] encryptedBytes;
        try {
            // Input that is not valid Base64 cannot be ciphertext from encrypt. It is returned
            // unchanged and treated as a value that was stored unencrypted.
            encryptedBytes = Base64.decode(encodedString, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return encodedString;
        }
        // The key is loaded only after decoding succeeds, so plain values never create or read the
        // key.
        SecretKey secret = getSecretKey(context);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM_AES_CBC_PKCS_5_PADDING);
        cipher.init(Cipher.DECRYPT_MODE, secret, new IvParameterSpec(iv));
        // A wrong key, a wrong IV, or plain text that happens to be valid Base64 fails here. The
        // failure is BadPaddingException or IllegalBlockSizeException, and it propagates to the
        // caller.
        byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
        return new String(decryptedBytes);
    }

    /**
     * This method helps in get Secret Key
     *
     * @param context context
     * @return SecretKey
     */
    private static SecretKey getSecretKey(Context context) throws NoSuchAlgorithmException {
        /*
         * note, SecretKey is generated once per installation
         */
        SharedPreferences preferences = context.getSharedPreferences(SHARED_PREF_KEY, Context.MODE_PRIVATE);
        // The key lives in its own preference file, separate from the values it protects. There is
        // one key per installation.
        String encryptionKey = preferences.getString(PREF_ENCRYPTION, null);
        if (encryptionKey != null) {
            byte[] encodedKey = Base64.decode(encryptionKey, Base64.DEFAULT);
            // The stored bytes must have a valid AES length. With KEY_SIZE 128 that is 16 bytes.
            return new SecretKeySpec(encodedKey, KEY_GENERATOR_ALGORITHM_AES);

        } else {
            SecretKey key;
            KeyGenerator generator = KeyGenerator.getInstance(KEY_GENERATOR_ALGORITHM_AES);
            generator.init(KEY_SIZE);
            key = generator.generateKey();
            encryptionKey = Base64.encodeToString(key.getEncoded(), Base64.DEFAULT);
            // commit writes synchronously, so calls made right afterwards read this same key. If
            // the key is ever lost or replaced, every value encrypted earlier can no longer be
            // decrypted.
            preferences.edit().putString(PREF_ENCRYPTION, encryptionKey).commit();
            return key;
        }
    }
}
