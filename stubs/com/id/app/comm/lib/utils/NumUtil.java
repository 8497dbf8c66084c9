// Stand-in for the maker's common library: number parsing and rounding to text.
package com.id.app.comm.lib.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public class NumUtil {

    /**
     * 0 for empty or unreadable text; a decimal comma is read as a point.
     */
    public static float parseFloat(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Float.parseFloat(text.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 0 for empty or unreadable text; a decimal text gives its whole part.
     */
    public static int parseInt(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return (int) parseFloat(text);
        }
    }

    public static float valueOf(String text) {
        return parseFloat(text);
    }

    public static float isEmptyFloat(String text) {
        return parseFloat(text);
    }

    public static int isEmptyInt(String text) {
        return parseInt(text);
    }

    /**
     * True when the text is a whole number.
     */
    public static boolean strIsChangeInt(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        try {
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Rounded half up to the given number of decimals.
     */
    public static double formatPoint(double value, int scale) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return 0;
        }
        return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Two decimals, rounded half up, with a decimal point: 1.005 gives "1.01".
     */
    public static String format2Point(double value) {
        return float2String(value, 2);
    }

    public static String float2String(double value, int scale) {
        return String.format(Locale.US, "%." + scale + "f", formatPoint(value, scale));
    }
}
