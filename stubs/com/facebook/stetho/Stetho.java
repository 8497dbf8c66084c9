// Stand-in for Stetho (com.facebook.stetho): the Chrome DevTools debug bridge is not served; nothing is opened.
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {
    private Stetho() {
    }

    public static void initializeWithDefaults(Context context) {
        // no inspector here
    }
}
