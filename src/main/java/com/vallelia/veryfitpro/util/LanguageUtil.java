/*
 * Converts between the app locale, the LANGUAGE_* int codes and the native display names of the
 * languages a device supports. getLanguageCode maps the locale's language to one of the int codes.
 * getLanguageList turns a SupportFunctionInfo's language flags into a list of display names.
 * getLanguageCodeByName and getLanguageNameByCode convert those names to and from a second,
 * separate numbering, and getLanguageNameListByCode applies the second to a CanDownLangInfo list.
 * Locale reads go through IdoApp's application context, not a context passed in by a caller.
 */
package com.vallelia.veryfitpro.util;

import android.content.Context;
import android.text.TextUtils;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.vallelia.ble.protocol.model.CanDownLangInfo;
import com.vallelia.ble.protocol.model.SupportFunctionInfo;
import com.vallelia.veryfitpro.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageUtil {
    public static final String ZH = "zh";
    public static final String AUTO = "auto";
    public static final String ZH_TW = "zh_TW";
    public static final String LI = "li";

    public static final String EN = "en";
    public static final String ZH_CN = "zh_CN";

    public static final String JA = "ja";

    public static final String DE = "de";

    public static final String ES = "es";

    public static final String FR = "fr";

    /**
     * getLanguageList adds these display names, and getLanguageCodeByName matches on them exactly.
     * Editing one of the strings therefore changes what that lookup returns for a name produced
     * earlier.
     */
    public static final String LANGUAGE_ZH_STR = "简体中文";
    public static final String LANGUAGE_EN_STR = "English";
    public static final String LANGUAGE_PT_STR = "Português";
    public static final String LANGUAGE_UK_STR = "Українська";
    public static final String LANGUAGE_SF_STR = "Slovenského jazyk";
    public static final String LANGUAGE_IT_STR = "lingua italiana";
    public static final String LANGUAGE_ES_STR = "Español";
    public static final String LANGUAGE_FR_STR = "Français";
    public static final String LANGUAGE_JA_STR = "日本語";
    public static final String LANGUAGE_DE_STR = "Deutsch";
    public static final String LANGUAGE_HI_STR = "हिन्दी";
    public static final String LANGUAGE_ESN_STR = "Estonian";
    public static final String LANGUAGE_LV_STR = "Latvian";
    public static final String LANGUAGE_LT_STR = "Lietuva";
    public static final String LANGUAGE_HU_STR = "Magyar";
    public static final String LANGUAGE_RU_STR = "русский";
    public static final String LANGUAGE_KO_STR = "한국어";
    public static final String LANGUAGE_SV_STR = "Slovenija";
    public static final String LANGUAGE_EL_STR = "Ελληνικά";
    public static final String LANGUAGE_RM_STR = "România";
    public static final String LANGUAGE_PL_STR = "Polski";
    public static final String LANGUAGE_CS_STR = "Czech";
    public static final String LANGUAGE_DA_STR = "Dansk";
    public static final String LANGUAGE_CR_STR = "Hrvatski";
    public static final String LANGUAGE_NL_STR = "Nederlands";
    public static final String LANGUAGE_IN_STR = "Indonesia";

    /**
     * getLanguageCode returns these codes, from 0 to 22. Code 0 covers Chinese when the default
     * locale's country is not CN.
     */
    private static final int LANGUAGE_TW = 0;
    public static final int LANGUAGE_CN = 1;
    public static final int LANGUAGE_EN = 2;
    public static final int LANGUAGE_PT = 3;
    public static final int LANGUAGE_DE = 4;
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
    public static final int LANGUAGE_DA = 17;
    public static final int LANGUAGE_LT = 18;
    public static final int LANGUAGE_LV = 19;
    public static final int LANGUAGE_ET = 20;
    public static final int LANGUAGE_SL = 21;
    public static final int LANGUAGE_MS = 22;


    /**
     * Returns the configuration locale's language in lower case and does no splitting, unlike
     * getLanguage.
     */
    public static String getLanguageStr() {
        Context context = IdoApp.getAppContext();
        return context.getResources().getConfiguration().locale.getLanguage().toLowerCase();
    }

    /**
     * Keeps the part before the first "-". For "en" the split gives ["en"], so the result is "en".
     * A string made only of dashes splits to an empty array, and the length check then keeps the
     * string unchanged. The result is logged through LogUtil to BUG_PATH.
     */
    public static String getLanguage() {
        Context context = IdoApp.getAppContext();
        String language = context.getResources().getConfiguration().locale.getLanguage();
        String[] split = language.split("-");
        if (split.length >= 1) {
            language = split[0];
        }
        LogUtil.dAndSave("获取到的语言language==" + language, LogPath.BUG_PATH);
        return language;
    }

    /**
     * Maps the language of the resources configuration to a LANGUAGE_* code and logs the
     * lower-cased language first.
     */
    public static int getLanguageCode() {
        Context context = IdoApp.getAppContext();
        String language = context.getResources().getConfiguration().locale.getLanguage();
        LogUtil.dAndSave("当前语言=======> " + language.toLowerCase(), LogPath.BUG_PATH);
        int language_code;
        // The switch compares the lower-cased language with lower-case case labels.
        switch (language.toLowerCase()) {
            case ZH:
                // The country comes from Locale.getDefault(), not from the configuration used for
                // the language, so the two can differ. "zh" with country "CN" gives 1
                // (LANGUAGE_CN); "zh" with "TW", "HK" or an empty country gives 0 (LANGUAGE_TW).
                String country = Locale.getDefault().getCountry();
                if (country != null && "CN".equals(country.toUpperCase())) {
                    language_code = LANGUAGE_CN;
                } else {
                    language_code = LANGUAGE_TW;
                }
                break;
            case "da":
                language_code = LANGUAGE_DA;
                break;
            case "ms":
                language_code = LANGUAGE_MS;
                break;
            case "et":
                language_code = LANGUAGE_ET;
                break;
            case "lv":
                language_code = LANGUAGE_LV;
                break;
            case "lt":
                language_code = LANGUAGE_LT;
                break;
            case "in":
                language_code = LANGUAGE_IN;
                break;
            case "nl":
                language_code = LANGUAGE_NL;
                break;
            case "uk":
                language_code = LANGUAGE_UK;
                break;
            case "pl":
                language_code = LANGUAGE_PL;
                break;
            case "ko":
                language_code = LANGUAGE_KO;
                break;
            case "ja":
            // "jp" is accepted next to "ja", and both give LANGUAGE_JA (11).
            case "jp":
                language_code = LANGUAGE_JA;
                break;
            case "hu":
                language_code = LANGUAGE_HU;
                break;
            case "cs":
                language_code = LANGUAGE_CS;
                break;
            case "ru":
                language_code = LANGUAGE_RU;
                break;
            case "es":
                language_code = LANGUAGE_ES;
                break;
            case "fr":
                language_code = LANGUAGE_FR;
                break;
            case "it":
                language_code = LANGUAGE_IT;
                break;
            case "de":
                language_code = LANGUAGE_DE;
                break;
            case "en":
                language_code = LANGUAGE_EN;
                break;
            case "pt":
                language_code = LANGUAGE_PT;
                break;
            // Slovak and Slovenian both give LANGUAGE_SL (21).
            case "sk":
            case "sk_SK":
            case "sl":
                language_code = LANGUAGE_SL;
                break;
            // Languages without a case, such as "el", "hi" or "ro", are reported as English (2).
            default:
                language_code = LANGUAGE_EN;
                break;
        }
        return language_code;
    }

    /**
     * A null info gives an empty list, without even the follow-system entry. Otherwise index 0 is
     * always the localized follow-system label and the display names follow in the fixed order
     * below, so a caller's index i > 0 points to a language. The context argument is replaced by
     * the application context on the next line and is never read.
     */
    public static List<String> getLanguageList(Context context, SupportFunctionInfo info) {
        context = IdoApp.getAppContext();
        List<String> languageList = new ArrayList<>();
        if(info==null){
            return languageList;
        }

        languageList.clear();
        String syStem = context.getResources().getString(R.string.follow_system);
        languageList.add(syStem);
        if (info.lang_ch) {
            languageList.add(LANGUAGE_ZH_STR);
        }
        if (info.lang_eng) {
            languageList.add(LANGUAGE_EN_STR);
        }
        if (info.lang_japanese) {
            languageList.add(LANGUAGE_JA_STR);
        }

        if (info.lang_german) {
            languageList.add(LANGUAGE_DE_STR);
        }
        if(info.lang_italian){
            languageList.add(LANGUAGE_IT_STR);
        }
        if(info.lang_french){
            languageList.add(LANGUAGE_FR_STR);
        }
        if (info.lang_spanish) {
            languageList.add(LANGUAGE_ES_STR);
        }
        if (info.lang_czech) {
            languageList.add(LANGUAGE_CS_STR);
        }
        if (info.ex_lang_hungarian) {
            languageList.add(LANGUAGE_HU_STR);
        }
        if (info.ex_lang_slovenian) {
            languageList.add(LANGUAGE_SV_STR);
        }
        if (info.ex_lang_dutch) {
            languageList.add(LANGUAGE_NL_STR);
        }
        if (info.ex_lang_lithuanian) {
            languageList.add(LANGUAGE_LT_STR);
        }
        if (info.ex_lang_romanian) {
            languageList.add(LANGUAGE_RM_STR);
        }
        if (info.ex_lang_russian) {
            languageList.add(LANGUAGE_RU_STR);
        }
        if (info.ex_lang_ukrainian) {
            languageList.add(LANGUAGE_UK_STR);
        }
        if (info.ex_lang1_slovak) {
            languageList.add(LANGUAGE_SF_STR);
        }
        if (info.ex_lang1_danish) {
            languageList.add(LANGUAGE_DA_STR);
        }
        if (info.ex_lang2_croatian) {
            languageList.add(LANGUAGE_CR_STR);
        }
        if (info.ex_lang_polish) {
            languageList.add(LANGUAGE_PL_STR);
        }
        if (info.ex_lang2_indonesian) {
            languageList.add(LANGUAGE_IN_STR);
        }
        if (info.ex_lang2_korean) {
            languageList.add(LANGUAGE_KO_STR);
        }
        // Unlike the other entries, Hindi depends on FunctionHelper.isLanguageHindi() and not on a
        // flag of info.
        if(FunctionHelper.isLanguageHindi()) {
            languageList.add(LANGUAGE_HI_STR);
        }
        if (info.ex_lang2_portuguese) {
            languageList.add(LANGUAGE_PT_STR);
        }
        if (info.ex_lang3_greek) {
            languageList.add(LANGUAGE_EL_STR);
        }
        return languageList;
    }

    // Uses a numbering of its own, not the LANGUAGE_* int constants.
    public static int getLanguageCodeByName(String key) {
        // Passing the follow-system label from index 0 of getLanguageList also reaches the default
        // and gives 2. So do LANGUAGE_ESN_STR and LANGUAGE_LV_STR, which have no case.
        int code;
        // key must not be null, because a switch on a null String throws NullPointerException.
        // Names without a case fall back to 2, the same code as English.
        switch (key) {
            case LANGUAGE_ZH_STR:
                code = 1;
                break;
            case LANGUAGE_EN_STR:
                code = 2;
                break;
            case LANGUAGE_JA_STR:
                code = 7;
                break;
            case LANGUAGE_KO_STR:
                code = 21;
                break;
            case LANGUAGE_DE_STR:
                code = 4;
                break;
            case LANGUAGE_PL_STR:
                code = 8;
                break;
            case LANGUAGE_LT_STR:
                code = 11;
                break;
            case LANGUAGE_ES_STR:
                code = 6;
                break;
            case LANGUAGE_RU_STR:
                code = 15;
                break;
            case LANGUAGE_HU_STR:
                code = 14;
                break;
            case LANGUAGE_NL_STR:
                code = 12;
                break;
            case LANGUAGE_CS_STR:
                code = 9;
                break;
            case LANGUAGE_PT_STR:
                code = 23;
                break;
            case LANGUAGE_FR_STR:
                code = 3;
                break;
            case LANGUAGE_HI_STR:
                code = 22;
                break;
            case LANGUAGE_IT_STR:
                code = 5;
                break;
            case LANGUAGE_IN_STR:
                code = 20;
                break;
            case LANGUAGE_UK_STR:
                code = 16;
                break;
            case LANGUAGE_RM_STR:
                code = 10;
                break;
            case LANGUAGE_SV_STR:
                code = 13;
                break;
            case LANGUAGE_SF_STR:
                code = 17;
                break;
            case LANGUAGE_DA_STR:
                code = 18;
                break;
            case LANGUAGE_CR_STR:
                code = 19;
                break;
            case LANGUAGE_EL_STR:
                code = 30;
                break;
            default:
                code = 2;
                break;
        }
        return code;
    }

    /**
     * Returns one name for each element, in the same order, so the output is as long as the input.
     * A null list gives an empty list. Each LangArray.value is decoded by getLanguageNameByCode,
     * so an unknown value comes back as "Hrvatski".
     */
    public static List<String> getLanguageNameListByCode(List<CanDownLangInfo.LangArray> list) {
        List<String> nameList = new ArrayList<>();
        if(list==null){
            return nameList;
        }
        nameList.clear();
        for (CanDownLangInfo.LangArray languageCode : list) {
            nameList.add(LanguageUtil.getLanguageNameByCode(languageCode.value));
        }
        return nameList;
    }

    // Same numbering as getLanguageCodeByName.
    public static String getLanguageNameByCode(int code) {
        String language_name_str;
        // Code 19, which getLanguageCodeByName assigns to Croatian, has no case and reaches the
        // default. That default returns LANGUAGE_CR_STR, so any unlisted code such as 0 or 24 also
        // gives "Hrvatski". Every name with a case in getLanguageCodeByName maps back to itself
        // here; a name that falls back to 2 comes back as "English".
        switch (code) {
            case 1:
                language_name_str = LANGUAGE_ZH_STR;
                break;
            case 2:
                language_name_str = LANGUAGE_EN_STR;
                break;
            case 7:
                language_name_str = LANGUAGE_JA_STR;
                break;
            case 21:
                language_name_str = LANGUAGE_KO_STR;
                break;
            case 4:
                language_name_str = LANGUAGE_DE_STR;
                break;
            case 8:
                language_name_str = LANGUAGE_PL_STR;
                break;
            case 11:
                language_name_str = LANGUAGE_LT_STR;
                break;
            case 6:
                language_name_str = LANGUAGE_ES_STR;
                break;
            case 15:
                language_name_str = LANGUAGE_RU_STR;
                break;
            case 14:
                language_name_str = LANGUAGE_HU_STR;
                break;
            case 12:
                language_name_str = LANGUAGE_NL_STR;
                break;
            case 9:
                language_name_str = LANGUAGE_CS_STR;
                break;
            case 23:
                language_name_str = LANGUAGE_PT_STR;
                break;
            case 3:
                language_name_str = LANGUAGE_FR_STR;
                break;
            case 22:
                language_name_str = LANGUAGE_HI_STR;
                break;
            case 5:
                language_name_str = LANGUAGE_IT_STR;
                break;
            case 20:
                language_name_str = LANGUAGE_IN_STR;
                break;
            case 16:
                language_name_str = LANGUAGE_UK_STR;
                break;
            case 10:
                language_name_str = LANGUAGE_RM_STR;
                break;
            case 13:
                language_name_str = LANGUAGE_SV_STR;
                break;
            case 17:
                language_name_str = LANGUAGE_SF_STR;
                break;
            case 18:
                language_name_str = LANGUAGE_DA_STR;
                break;
            case 30:
                language_name_str = LANGUAGE_EL_STR;
                break;
            default:
                language_name_str = LANGUAGE_CR_STR;
                break;
        }
        return language_name_str;
    }

    /**
     * Tests only the language part of the configuration locale, so "zh" is true whatever the
     * country. The language is logged through DebugLog before the test.
     */
    public static boolean isZh() {
        Context context = IdoApp.getAppContext();
        String language = context.getResources().getConfiguration().locale.getLanguage();
        DebugLog.d("2.获取当前语言language=" + language);
        return language.endsWith("zh");
    }

    /**
     * Upper-cases the configuration locale's country code and looks up its Chinese country name
     * through CountryUtil. A null or empty result is replaced by a fixed fallback name.
     */
    public static String getCountryZh() {
        Context context = IdoApp.getAppContext();
        String country = context.getResources().getConfiguration().locale.getCountry();
        String countryName = CountryUtil.getCountryNameCnByCountryCode(country.toUpperCase());
        if (TextUtils.isEmpty(countryName)) {
            return "美国";
        }
        return countryName;
    }

}
