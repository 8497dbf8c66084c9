/*
 * Supplies a list of two phone model names. Each getWhiteList call replaces the static field with
 * a freshly built list, so a caller's changes to an earlier list are not seen by later calls.
 */
package com.galvolor.second.common.utils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 手机型号白名单
 *
 */
public class WhiteList {

    private static List<String> whiteList;

    public static List<String> getWhiteList(){
        initList();
        return whiteList;
    }

    private static void initList(){

        whiteList = new ArrayList<String>();

        whiteList.clear();

        whiteList.add("GN8002S");

        whiteList.add("Nexus 6");

    }


}
