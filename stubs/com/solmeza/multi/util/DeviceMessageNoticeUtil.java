// Stand-in for the band SDK com.solmeza.multi (its missing part): trims a message notice to what the band shows
package com.solmeza.multi.util;

/** The band shows at most 32 characters of a title or number and 128 of a text. */
public class DeviceMessageNoticeUtil {
    public static String getTitle(String title) {
        return cut(title, 32);
    }

    public static String getPhoneNumber(String number) {
        return cut(number, 32);
    }

    public static String getContent(String content) {
        return cut(content, 128);
    }

    private static String cut(String s, int max) {
        if (s == null) return "";
        return s.length() > max ? s.substring(0, max) : s;
    }
}
