/*
 * Reads the screen size from the display metrics of the given context's resources, with x as the
 * width and y as the height.
 */
package com.galvolor.second.common.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

public class DisplayUtil {
    /** The screen's width and height in pixels. */
    public static Point getScreenMetrics(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }
}
