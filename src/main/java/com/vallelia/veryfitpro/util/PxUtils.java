/*
 * Converts a length in dp to whole pixels using the display density.
 */
package com.vallelia.veryfitpro.util;

import android.content.Context;

/**
 * Pixel sizes of density-independent lengths.
 */
public class PxUtils {

    /**
     * Rounds to the nearest pixel, e.g. 10 dp at density 1.5 gives 15.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
