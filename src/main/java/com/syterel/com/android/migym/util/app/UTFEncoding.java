package com.syterel.com.android.migym.util.app;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * URL-encodes user input (user name, password) as UTF-8 for query strings.
 */
public class UTFEncoding {

    private UTFEncoding() {
        throw new IllegalStateException("UTFEncoding Utility class");
    }

    /**
     * @param value text to encode
     * @return the UTF-8 URL encoding of the text, e.g. "a b&c" gives "a+b%26c"
     */
    public static String encode(String value) {
        try {
            // Uses form encoding: a space becomes "+", not "%20". A null value throws.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported.
            throw new IllegalStateException(e);
        }
    }
}
