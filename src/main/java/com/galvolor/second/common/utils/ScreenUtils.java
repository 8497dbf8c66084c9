/*
 * Converts dp and sp to pixels and reports the screen's width and height from the display metrics
 * of the system Resources; initScreen fills that metrics object from the activity's default
 * display.
 */
package com.galvolor.second.common.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Screen sizes and unit conversions with the phone's display metrics.
 */
public class ScreenUtils {
    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /** Takes the screen size of the activity's display (the system's until called). */
    public static void initScreen(Activity activity) {
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics());
    }

    public static int getScreenW() {
        return metrics().widthPixels;
    }

    public static int getScreenH() {
        return metrics().heightPixels;
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28 px.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int dip2px(float dp) {
        return dp2px(dp);
    }

    public static int spToPx(Resources res, int sp) {
        // Uses the given resources, so the user's font scale applies, and the fraction is cut off,
        // not rounded.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, res.getDisplayMetrics());
    }

    public static int getTextHeight(Paint paint, String text) {
        Rect r = new Rect();
        paint.getTextBounds(text, 0, text.length(), r);
        // This is the height of the tight bounds of these glyphs, so "ace" measures shorter than
        // "Ag".
        return r.height();
    }
}
