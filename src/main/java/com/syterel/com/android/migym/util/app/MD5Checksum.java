/*
 * Computes a file's MD5 digest as a 32-character lowercase hex string and compares it with an
 * expected value. checkMD5 checks its inputs, calls calculateMD5 and compares the two strings
 * case-insensitively. If the digest is unavailable or the file cannot be opened, calculateMD5
 * returns null and checkMD5 turns that into false. A read error part-way through is thrown as a
 * RuntimeException instead.
 */
package com.syterel.com.android.migym.util.app;

import android.text.TextUtils;

import com.syterel.com.android.migym.util.logs.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Checksum {

    private static final String TAG = "MD5";

    private MD5Checksum() {
        throw new IllegalStateException("MD5Checksum Utility class");
    }

    /**
     * Returns null, after logging, when MD5 is unavailable or the file cannot be opened; a read
     * failure is rethrown unchecked.
     */
    public static String calculateMD5(File updateFile) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            LogUtil.e(TAG, "Exception while getting digest", e);
            return null;
        }

        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(updateFile);
        } catch (FileNotFoundException e) {
            LogUtil.e(TAG, "Exception while getting FileInputStream", e);
            return null;
        }

        // Reads in 8 KB chunks, so memory use stays the same whatever the file size.
        byte[] buffer = new byte[8192];
        int read;
        try {
            while ((read = inputStream.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            byte[] md5sum = digest.digest();
            // Signum 1 makes the digest a non-negative number, so the hex has no minus sign;
            // leading zero bytes are lost, e.g. a digest starting 0x0a prints as 31 characters
            // beginning "a", which the padding below restores to "0a...".
            BigInteger bigInt = new BigInteger(1, md5sum);
            String output = bigInt.toString(16);
            // Fill to 32 chars
            output = String.format("%32s", output).replace(' ', '0');
            return output;
        } catch (IOException e) {
            throw new RuntimeException("Unable to process file for MD5", e);
        } finally {
            // Runs on success and when the IOException is rethrown; a failed close is only logged
            // and does not replace the result.
            try {
                inputStream.close();
            } catch (IOException e) {
                LogUtil.e(TAG, "Exception on closing MD5 input stream", e);
            }
        }
    }

    public static boolean checkMD5(String md5, File updateFile) {
        if (TextUtils.isEmpty(md5) || updateFile == null) {
            LogUtil.e(TAG, "MD5 string empty or updateFile null");
            return false;
        }

        String calculatedDigest = calculateMD5(updateFile);
        if (calculatedDigest == null) {
            LogUtil.e(TAG, "calculatedDigest null");
            return false;
        }

        LogUtil.v(TAG, "Calculated digest: " + calculatedDigest);
        LogUtil.v(TAG, "Provided digest: " + md5);

        // Case-insensitive, so an expected value written in uppercase hex still matches the
        // lowercase output.
        return calculatedDigest.equalsIgnoreCase(md5);
    }
}
