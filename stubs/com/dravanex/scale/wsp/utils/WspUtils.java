// Stand-in for the scale SDK's WSP helpers (com.dravanex.scale.wsp.utils): weight steps by the Bluetooth weight-scale resolution code.
package com.dravanex.scale.wsp.utils;

public class WspUtils {

    // resolution codes 1..7 of the Bluetooth Weight Scale Feature; 0 (not given) is the finest
    public static double transWeightKGRatio(int ratio) {
        switch (ratio) {
            case 1:
                return 0.5;
            case 2:
                return 0.2;
            case 3:
                return 0.1;
            case 4:
                return 0.05;
            case 5:
                return 0.02;
            case 6:
                return 0.01;
            default:
                return 0.005;
        }
    }

    public static double decodeWeight(int weightHex, double ratio) {
        return weightHex * ratio;
    }
}
