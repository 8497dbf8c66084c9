// Stand-in for the scale SDK's unit codes (com.dravanex.scale.decoder.utils): advertised codes count from 1, the SDK's own from 0 (kg).
package com.dravanex.scale.decoder.utils;

public class UnitTransform {

    public static int broadcastToBle(int unit) {
        return Math.max(unit - 1, 0);
    }

    public static int broadcastToBle(int unit, boolean supportStUnit) {
        return broadcastToBle(unit);
    }

    public static int bleToBroadcast(int unit) {
        return unit + 1;
    }

    public static int bleToBroadcast(int unit, boolean supportStUnit) {
        return bleToBroadcast(unit);
    }
}
