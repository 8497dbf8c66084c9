package com.vallelia.veryfitpro.module.test;

import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.SupportFunctionInfo;

import java.lang.reflect.Field;

/**
 * Texts for the developer test page.
 */
public class TestHelper {

    /**
     * The watch's function table, one "name = value" a line; empty before the watch reported it.
     */
    public static String printlnFun() {
        SupportFunctionInfo info = LocalDataManager.getSupportFunctionInfo();
        if (info == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Field field : info.getClass().getFields()) {
            try {
                builder.append(field.getName()).append(" = ").append(field.get(info)).append('\n');
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return builder.toString();
    }
}
