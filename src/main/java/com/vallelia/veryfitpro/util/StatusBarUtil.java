package com.vallelia.veryfitpro.util;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Window;

/**
 * Sizes of the system bars over the app's window.
 */
public class StatusBarUtil {

    /**
     * Height in pixels of the navigation bar below the window's visible area, 0 without one.
     */
    public static int getBottomSystemHeight(Activity activity, Window window) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        Rect visible = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(visible);
        if (visible.bottom <= 0) {
            return 0;
        }
        return Math.max(0, metrics.heightPixels - visible.bottom);
    }
}
