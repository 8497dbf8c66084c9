/*
 * Maps the application's current language setting to a numeric language code and builds the list
 * of language names offered for selection. getLanguageCode reads MyApplication's language string
 * on each call, stores the result in a shared static field and returns it. initLanguageList fills
 * a list with a follow-system entry and then one display name for each language flag set in a
 * FunctionInfos record. The numeric codes and the list positions follow different orders, so a
 * list index is not a language code.
 */
package com.galvolor.second.common.utils;

import android.content.Context;

import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageUtil {
    /**
     * Codes returned by getLanguageCode. Only CN, NL and IN are visible outside this class.
     * Chinese gets two codes: 1 when the default locale country is CN, and 0 otherwise.
     */
    private static final int LANGUAGE_TW = 0;
    public static final int LANGUAGE_CN = 1;
    private static final int LANGUAGE_EN = 2;
    private static final int LANGUAGE_PT = 3;
    private static final int LANGUAGE_DE = 4;
    private static final int LANGUAGE_IT = 5;
    private static final int LANGUAGE_FR = 6;
    private static final int LANGUAGE_ES = 7;
    private static final int LANGUAGE_RU = 8;
    private static final int LANGUAGE_CS = 9;
    private static final int LANGUAGE_HU = 10;
    private static final int LANGUAGE_JA = 11;
    private static final int LANGUAGE_KO = 12;
    private static final int LANGUAGE_PL = 13;
    private static final int LANGUAGE_UK = 14;
    public static final int LANGUAGE_NL = 15;
    public static final int LANGUAGE_IN = 16;

    /**
     * Holds the last code computed by getLanguageCode. It starts as LANGUAGE_EN and is overwritten
     * on every call.
     */
    private static int code = LANGUAGE_EN;

    /**
     * Display names used by initLanguageList. The SV, LT, RM, SF, DA and CR names have no matching
     * numeric code above.
     */
    public static final String LANGUAGE_EN_STR = "English";
    public static final String LANGUAGE_ZH_STR = "简体中文";
    public static final String LANGUAGE_IT_STR = "lingua italiana";
    public static final String LANGUAGE_DE_STR = "Deutsch";
    public static final String LANGUAGE_FR_STR = "Français";
    public static final String LANGUAGE_ES_STR = "Español";
    public static final String LANGUAGE_RU_STR = "русский";
    public static final String LANGUAGE_JA_STR = "日本語";
    public static final String LANGUAGE_HU_STR = "Magyar";
    public static final String LANGUAGE_CS_STR = "Czech";
    public static final String LANGUAGE_SV_STR = "Slovenija";
    public static final String LANGUAGE_NL_STR = "Nederlands";
    public static final String LANGUAGE_LT_STR = "Lietuva";
    public static final String LANGUAGE_RM_STR = "România";
    public static final String LANGUAGE_UK_STR = "Українська";
    public static final String LANGUAGE_SF_STR = "Slovenského jazyk";
    public static final String LANGUAGE_DA_STR = "Dansk";
    public static final String LANGUAGE_CR_STR = "Hrvatski";
    public static final String LANGUAGE_PL_STR = "Polski";
    public static final String LANGUAGE_IN_STR = "Indonesia";

    /**
     * Lower-cases the application's language string and switches on it, and any value without a
     * case falls to LANGUAGE_EN. For example, "ZH" becomes "zh"; a default locale country of "cn"
     * is upper-cased to "CN" and gives 1, while a country of "TW" gives 0.
     */
    public static int getLanguageCode() {
        DebugLog.d("当前语言=======> " + MyApplication.getInstance().getLanguage());
        switch (MyApplication.getInstance().getLanguage().toLowerCase()) {
            case "zh":
                // Only the zh case consults the device's default Locale. Every other case depends
                // only on the application's language string.
                String country = Locale.getDefault().getCountry();
                if (country != null && "CN".equals(country.toUpperCase())) {
                    code = LANGUAGE_CN;
                } else {
                    code = LANGUAGE_TW;
                }
                break;
            case "pt":
                code = LANGUAGE_PT;
                break;
            case "de":
                code = LANGUAGE_DE;
                break;
            case "it":
                code = LANGUAGE_IT;
                break;
            case "fr":
                code = LANGUAGE_FR;
                break;
            case "es":
                code = LANGUAGE_ES;
                break;
            case "ru":
                code = LANGUAGE_RU;
                break;
            case "cs":
                code = LANGUAGE_CS;
                break;
            case "hu":
                code = LANGUAGE_HU;
                break;
            case "ja":
                code = LANGUAGE_JA;
                break;
            case "ko":
                code = LANGUAGE_KO;
                break;
            case "pl":
                code = LANGUAGE_PL;
                break;
            case "uk":
                code = LANGUAGE_UK;
                break;
            case "nl":
                code = LANGUAGE_NL;
                break;
            case "in":
                code = LANGUAGE_IN;
                break;
            default:
                code = LANGUAGE_EN;
                break;
        }
        return code;
    }


    /**
     * Creates a list when given null and returns it, so a caller that passes null must use the
     * return value. Entry 0 is always the follow_system resource string, and the rest follow the
     * fixed order below, one per true flag. With only lang_eng and ex_lang_dutch set, the list is
     * [follow system, English, Nederlands].
     */
    public static List initLanguageList(Context context, FunctionInfos functionInfos, List<String> strings) {
        if (strings == null) {
            strings = new ArrayList<>();
        }
        // Clearing first makes repeated calls on the same list replace its contents instead of
        // appending duplicates.
        strings.clear();
        strings.add(context.getResources().getString(R.string.follow_system));

        if (functionInfos.lang_ch) {
            strings.add(LANGUAGE_ZH_STR);
        }
        if (functionInfos.lang_eng) {
            strings.add(LANGUAGE_EN_STR);
        }
        if (functionInfos.lang_japanese) {
            strings.add(LANGUAGE_JA_STR);
        }

        if (functionInfos.lang_german) {
            strings.add(LANGUAGE_DE_STR);
        }

        if (functionInfos.lang_italian) {
            strings.add(LANGUAGE_IT_STR);
        }

        if (functionInfos.lang_french) {
            strings.add(LANGUAGE_FR_STR);
        }
        if (functionInfos.lang_spanish) {
            strings.add(LANGUAGE_ES_STR);
        }
        if (functionInfos.lang_czech) {
            strings.add(LANGUAGE_CS_STR);
        }

        // The flags from here on come from the ex_lang, ex_lang1 and ex_lang2 groups, but list
        // position depends only on the order of these checks.
        if (functionInfos.ex_lang_hungarian) {
            strings.add(LANGUAGE_HU_STR);

        }
        if (functionInfos.ex_lang_slovenian) {
            strings.add(LANGUAGE_SV_STR);

        }
        if (functionInfos.ex_lang_dutch) {
            strings.add(LANGUAGE_NL_STR);
        }
        if (functionInfos.ex_lang_lithuanian) {
            strings.add(LANGUAGE_LT_STR);
        }
        if (functionInfos.ex_lang_romanian) {
            strings.add(LANGUAGE_RM_STR);
        }
        if (functionInfos.ex_lang_russian) {
            strings.add(LANGUAGE_RU_STR);
        }
        if (functionInfos.ex_lang_ukrainian) {
            strings.add(LANGUAGE_UK_STR);
        }
        if (functionInfos.ex_lang1_slovak) {
            strings.add(LANGUAGE_SF_STR);
        }
        if (functionInfos.ex_lang1_danish) {
            strings.add(LANGUAGE_DA_STR);
        }
        if (functionInfos.ex_lang2_croatian) {
            strings.add(LANGUAGE_CR_STR);
        }
        if (functionInfos.ex_lang_polish) {
            strings.add(LANGUAGE_PL_STR);
        }
        if (functionInfos.ex_lang2_indonesian) {
            strings.add(LANGUAGE_IN_STR);
        }
        return strings;
    }
}
