/*
 * Builds the picker's country list from a string array resource whose lines hold three language
 * names and a code, joined by underscores. Lines are parsed into content items, sorted with
 * PinyinComparator and grouped by section key. Each section is emitted as a header item followed
 * by its entries, with sections in ascending key order. getCountryCNNameByName reads the same
 * array to map a name in any of the three languages back to the first one.
 */
package com.vallelia.veryfitpro.module.bind.country;

import android.text.TextUtils;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.utils.StringUtil;
import com.vallelia.veryfitpro.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 管理国家/地区
 */

public class CountryManager {

    public static final String DEFAULT_COUNTRY = "CN";
    public static final String DEFAULT_COUNTRY_CODE = "86";

    public static List<CountryInfo> makeResultCountry() {
        // Rereads the resource and returns a new list on each call.
        return getAllCountry();
    }

    private static List<CountryInfo> getAllCountry() {
        List<CountryInfo> result = fromArrayToCountryList(R.array.country_names_all);
        Collections.sort(result, new PinyinComparator());
        // TreeMap orders sections by the keys' natural string order, so keys B and A come out as A
        // then B; inside a section, entries keep their order from the sort above.
        Map<String, List<CountryInfo>> countryInfoListMap = new TreeMap<>();
        for (CountryInfo info : result) {
            String key = info.session;
            List<CountryInfo> list;
            if (countryInfoListMap.get(key) == null) {
                list = new ArrayList<>();
            } else {
                list = countryInfoListMap.get(key);
            }
            list.add(info);
            countryInfoListMap.put(key, list);
        }
        List<CountryInfo> resultSorted = new ArrayList<>();

        Set<String> keySet = countryInfoListMap.keySet();
        for (String key : keySet) {
            CountryInfo header = new CountryInfo();
            // section header item
            header.type = 16;
            header.session = key;
            resultSorted.add(header);
            resultSorted.addAll(countryInfoListMap.get(key));
        }
        return resultSorted;
    }


    private static List<CountryInfo> fromArrayToCountryList(int resId) {
        String[] strings = IdoApp.getAppContext().getResources().getStringArray(resId);
        List<CountryInfo> countryList = new ArrayList<>();
        for (String line : strings) {
            String[] items = TextUtils.split(line, "_");
            CountryInfo info = new CountryInfo();
            String lang = LanguageManager.getLang();
            // Only zh_cn picks field 0 and zh_tw field 1; every other language falls back to field
            // 2.
            if (lang.equals("zh_CN".toLowerCase())) {
                info.countryName = items[0];
            } else if (lang.equals("zh_TW".toLowerCase())) {
                info.countryName = items[1];
            } else {
                info.countryName = items[2];
            }

            info.session = StringUtil.getHeadChar(String.valueOf(info.countryName));
            info.countryCode = items[3];
            // content item
            info.type = 32;
            countryList.add(info);
        }
        return countryList;
    }

    public static String getCountryCNNameByName(String name) {
        String[] strings = IdoApp.getAppContext().getResources().getStringArray(R.array.country_names_all);
        for (String line : strings) {
            String[] items = TextUtils.split(line, "_");
            if (name.equals(items[0]) || name.equals(items[1]) || name.equals(items[2])) {
                return items[0];
            }
        }
        // Returned when the name matches none of the three name fields in any line.
        return "";
    }
}
