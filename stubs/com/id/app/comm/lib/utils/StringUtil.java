// Stand-in for the maker's common library: text helpers.
package com.id.app.comm.lib.utils;

import android.text.TextUtils;

import java.util.Locale;

public class StringUtil {

    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    /**
     * Formats numbers with a decimal point whatever the phone's language.
     */
    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    /**
     * Turns the written escapes \n and \t of server or resource text into line breaks and tabs.
     */
    public static String format(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("\\n", "\n").replace("\\t", "\t");
    }

    /**
     * The first letter, upper case, used to group names alphabetically; "#" when the text does
     * not start with a Latin letter.
     */
    public static String getHeadChar(String text) {
        if (TextUtils.isEmpty(text)) {
            return "#";
        }
        char c = Character.toUpperCase(text.trim().isEmpty() ? '#' : text.trim().charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
