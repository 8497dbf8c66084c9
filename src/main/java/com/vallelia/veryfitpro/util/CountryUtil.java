package com.vallelia.veryfitpro.util;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Country names by ISO 3166 code.
 */
public class CountryUtil {

    /**
     * The Chinese name of the country with this code, or "" when the code is empty or unknown.
     */
    public static String getCountryNameCnByCountryCode(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return "";
        }
        Locale locale = new Locale("", countryCode);
        String name = locale.getDisplayCountry(Locale.SIMPLIFIED_CHINESE);
        // An unknown code comes back as the code itself.
        return countryCode.equalsIgnoreCase(name) ? "" : name;
    }
}
