/*
 * Maps the app's first configured locale to one of three lowercase language tags: "en", "zh_cn" or
 * "zh_tw".
 */
package com.vallelia.veryfitpro.module.bind.country;

import com.id.app.comm.lib.IdoApp;

import java.util.Locale;

public class LanguageManager {
    /**
     * 获取当前使用的语言
     *
     * @return 返回当前使用的语言 zh_cn 简体中文 zh_tw 繁体中文 en 英文
     */
    public static String getLang() {
        // Uses the first locale of the application context's configuration. toLanguage returns
        // mixed case, which is lowercased here; for example zh-TW gives "zh_TW" and then "zh_tw".
        String lang = toLanguage(IdoApp.getAppContext().getResources().getConfiguration().getLocales().get(0)).toLowerCase();
        return lang;
    }

    private static String toLanguage(Locale locale) {
        String langCode = locale.getLanguage();
        String countryCode = locale.getCountry();
        String lang = "en";
        // Any language other than "zh" falls back to "en", for example fr-FR. Chinese with TW, HK
        // or MO becomes "zh_TW", and any other region, such as SG or none, becomes "zh_CN".
        switch (langCode){
            case "zh" :
                lang = "zh_CN";
                switch (countryCode){
                    case "TW":
                    case "HK":
                    case "MO":
                        lang = "zh_TW";
                        break;
                    default:
                        lang = "zh_CN";
                }
                break;
            default:
        }
        return lang;
    }
}
