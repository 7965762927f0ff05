/*
 * Stores and reads small app files: plain text files named by a caller-given base name plus ".txt"
 * in the app's internal files directory, a map of string pairs in one fixed object-stream file,
 * and bitmaps written as PNG to a cache file that is exposed through a FileProvider URI. The
 * methods that catch exceptions pass them to FirebaseController.recordException and fall back to
 * null, an empty string or no write instead of throwing. Text writers and readers agree only
 * through the ".txt" suffix and the files directory, so names passed to saveStringsToFile,
 * checkInCount and getStringFromFile must match without the suffix.
 */
package com.syterel.com.android.migym.util.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.locale.LocaleUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

public class FileUtil {

    private FileUtil() {
        throw new IllegalStateException("File Utility class");
    }

    /**
     * Name of the internal file that saveHashmap overwrites and getMap reads.
     */
    private static final String FILE_NAME = "file.bin";

    /**
     * Writes input to fileName plus ".txt", replacing any earlier content.
     */
    public static void checkInCount(String input, String fileName, Context context) {
        saveStringsToFile(input, fileName, context);
    }


    /**
     * Checks the name exactly as given in the files directory, so callers must add any ".txt"
     * suffix themselves.
     */
    private static boolean fileExistence(final String fileName, Context context) {
        File file = context.getFileStreamPath(fileName);
        return file.exists();
    }

    /**
     * Returns null when writing fails, otherwise a content URI whose authority is the package name
     * plus ".provider".
     */
    public static Uri getImageUri(Context inContext, Bitmap bitmap, String fileExtention) {
        File finalFile = getTempFile(inContext, fileExtention);
        try {
            FileOutputStream outStream = new FileOutputStream(finalFile); // overwrites this image every time
            // PNG is lossless, so the quality value has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            outStream.close();
            outStream.flush();
        } catch (IOException e) {
            FirebaseController.recordException(e);
            // Clearing the file makes the method return null rather than a URI to a partly written
            // image.
            finalFile = null;
        }

        Uri someUri = null;
        if (finalFile != null) {
            someUri = FileProvider.getUriForFile(inContext, inContext.getPackageName() + ".provider", finalFile);
        }
        return someUri;
    }

    /**
     * Returns null when the file does not exist or reading fails, and an empty map for a file with
     * no entries. Each entry is read as a line for the key followed by a String object for the
     * value, until no bytes remain available.
     */
    public static Map<String, String> getMap(Context context) {
        if (context.getFileStreamPath(FILE_NAME).exists()) {
            try (FileInputStream fis = context.openFileInput(FILE_NAME);
                 ObjectInputStream is = new ObjectInputStream(fis)) {
                Map<String, String> map = new HashMap<>();
                while (is.available() > 0) {
                    String key = is.readLine();
                    String value = (String) is.readObject();
                    map.put(key, value);
                }
                return map;
            } catch (IOException | ClassNotFoundException e) {
                FirebaseController.recordException(e);
            }
        }
        return null;
    }

    /**
     * Returns an empty string for a null context or name, a missing file or a read error, so
     * callers cannot tell those cases from an empty file.
     */
    public static String getStringFromFile(Context context, String filename) {
        if (context != null && filename != null) {
            if (fileExistence(filename + ".txt", context)) {
                StringBuilder sb = new StringBuilder();
                try (BufferedReader br = new BufferedReader(new FileReader(context.getFilesDir() + File.separator + filename + ".txt"))) {
                    String line;
                    while ((line = br.readLine()) != null) {
                        // Line breaks are dropped: a file holding "a\nb" is returned as "ab".
                        sb.append(line);
                    }
                    br.close();
                    return sb.toString();
                } catch (IOException | NullPointerException e) {
                    FirebaseController.recordException(e);
                }
            }
        }
        return "";
    }

    /**
     * fileExtention is used as the whole file name, so calls with the same value point at the same
     * file. The external cache is used when storage is mounted writable, else the internal cache.
     */
    public static File getTempFile(Context context, String fileExtention) {
        File file;
        if (isExternalStorageReadableAndWritable()) {
            file = new File(context.getExternalCacheDir(), fileExtention);
        } else {
            file = new File(context.getCacheDir(), fileExtention);
        }
        return file;
    }

    public static boolean isExternalStorageReadableAndWritable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) &&
                !Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED_READ_ONLY);
    }

    public static boolean isExternalStorageWritable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Replaces the whole file with the given map; a null map makes entrySet throw, which is caught
     * and recorded.
     */
    public static void saveHashmap(Context context, Map<String, String> hashmap) {
        try (FileOutputStream fos = context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE);
             ObjectOutputStream os = new ObjectOutputStream(fos)) {
            for (Map.Entry<String, String> entry : hashmap.entrySet()) {
                // Keys go out as raw bytes and values as serialized objects, in the same
                // key-then-value order getMap reads.
                os.writeBytes(entry.getKey());
                os.writeObject(entry.getValue());
            }
            os.flush();
        } catch (Exception e) {
            FirebaseController.recordException(e);
        }
    }

    /**
     * A null context writes nothing; an existing file of that name is truncated before writing.
     */
    public static void saveStringsToFile(String input, String filename, Context context) {
        if (context != null) {
            try (BufferedWriter bw = new BufferedWriter(new FileWriter(context.getFilesDir() + File.separator + filename + ".txt"))) {
                bw.write(input);
            } catch (IOException e) {
                FirebaseController.recordException(e);
            }
        }
    }

    /**
     * Saves only the language part of the current locale to "locale.txt"; for example "en_GB"
     * becomes "en", while "fr" is kept as it is. When no locale is found, an empty string is
     * written.
     */
    public static void setLanguageToFiles(Context context) {
        String localeString = "";
        if (LocaleUtil.getLocale(context) != null) {
            localeString = String.valueOf(LocaleUtil.getLocale(context));
        }

        if (localeString.trim().contains("_")) {
            String[] localeArray = localeString.split("_");
            localeString = localeArray[0];
        }

        saveStringsToFile(localeString, "locale", context);
    }

}
