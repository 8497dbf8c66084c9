package com.vallelia.veryfitpro.util;

/**
 * Base64 text to bytes.
 */
public class Base64 {

    /**
     * The bytes of base64, which may hold line breaks; throws IllegalArgumentException when it is
     * not Base64.
     */
    public static byte[] decodeBase64(String base64) {
        return android.util.Base64.decode(base64, android.util.Base64.DEFAULT);
    }
}
