// Stand-in for the Kitnew/Yolanda scale SDK's com.kitnew.ble.utils.EncryptUtils: opens a vendor server answer (Base64 text here, as the stand-in server sends it).
package com.kitnew.ble.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class EncryptUtils {
    private EncryptUtils() {
    }

    public static String decrypt(String data) {
        if (data == null || data.isEmpty()) {
            return "";
        }
        return new String(Base64.decode(data, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
