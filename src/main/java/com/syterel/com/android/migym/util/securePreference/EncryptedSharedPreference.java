package com.syterel.com.android.migym.util.securePreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.syterel.com.android.migym.util.firebase.FirebaseController;

import android.preference.PreferenceManager;

import java.lang.ref.WeakReference;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Customized EncryptedSharedPreference class to save SharedPrefs
 */

public class EncryptedSharedPreference {

    /**
     * Held weakly so this object does not keep an Activity alive. Once the context is collected,
     * get() returns null.
     */
    private final WeakReference<Context> context;

    /**
     * Constructor
     *
     * @param context Context used to access the preferences
     */
    public EncryptedSharedPreference(Context context) {
        this.context = new WeakReference<>(context);
    }

    /**
     * To decrypt a stored value; values that cannot be decrypted are re-saved encrypted and returned as stored
     *
     * @param key          preference key
     * @param string       stored value
     * @param defaultValue value returned when nothing is stored
     * @return String decrypted value
     */
    private String getDecryptedString(Context context, String key, String string, String defaultValue) {
        // A null stored value means the key is absent, so the caller's default is returned instead
        // of attempting decryption.
        if (string != null) {
            try {
                return AESEncryption.decrypt(context, string);
            } catch (NoSuchAlgorithmException | NoSuchPaddingException | IllegalBlockSizeException | BadPaddingException | InvalidKeyException | InvalidAlgorithmParameterException e) {
                // Padding or block-size failures mean the value was stored as plain text. It is
                // re-saved encrypted and returned as stored. Any other crypto failure is only
                // reported.
                if (e instanceof IllegalBlockSizeException || e instanceof BadPaddingException) {
                    migrateOldDataToVersion110_5_11(key, string);
                } else {
                    FirebaseController.recordException(e);
                }
            }
            // The raw stored value is returned whenever decryption throws, so callers never
            // receive an exception.
            return string;
        }
        // The default is never encrypted or saved.
        return defaultValue;
    }

    /**
     * To encrypt a value
     *
     * @param value value to encrypt
     * @return String encrypted value, or the input if encryption fails
     */
    private String getEncryptedString(Context context, String value) {
        try {
            return AESEncryption.encrypt(context, value);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | InvalidAlgorithmParameterException e) {
            FirebaseController.recordException(e);
        }
        // If encryption fails, the caller gets the original value back, and putString then stores
        // that value unencrypted.
        return value;
    }

    private void migrateOldDataToVersion110_5_11(String key, String string) {
        // Re-saving through putString encrypts the value, so the next read decrypts normally.
        putString(key, string);
    }


    /**
     * To get String data
     *
     * @param key          String key value
     * @param defaultValue String defaultValue value
     * @return String data
     */
    public String getString(String key, String defaultValue) {
        // Reads the raw stored string. The null default lets a missing key be told apart from a
        // stored value.
        String encryptedPref = PreferenceManager.getDefaultSharedPreferences(context.get()).getString(key, null);
        return getDecryptedString(context.get(), key, encryptedPref, defaultValue);
    }

    /**
     * To save an encrypted String
     * */
    public void putString(String key, String value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context.get());
        String encryptedString = getEncryptedString(context.get(), value);
        // apply writes asynchronously. The in-memory preferences update immediately, so a
        // getString right after this call already sees the new value.
        preferences.edit().putString(key, encryptedString).apply();
    }
}
