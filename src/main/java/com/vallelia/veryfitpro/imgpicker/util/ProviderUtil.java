package com.vallelia.veryfitpro.imgpicker.util;

import android.content.Context;

/**
 * The app's FileProvider authority, for content Uris of files the picker writes.
 */
public class ProviderUtil {

    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".fileprovider";
    }
}
