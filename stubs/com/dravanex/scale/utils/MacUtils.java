// Stand-in for the scale SDK's MAC helper (com.dravanex.scale.utils): Android hides the phone's MAC, so it is the placeholder Android gives.
package com.dravanex.scale.utils;

public class MacUtils {

    public static String getMacFromHardware() {
        return "02:00:00:00:00:00";
    }
}
