package com.vallelia.veryfitpro.util;

/**
 * Conversions between metric and imperial values. Weights and lengths in whole units are rounded
 * to the nearest whole unit.
 */
public class UnitFormat {

    private static final float KM_TO_MILE = 0.6213712f;
    private static final float KG_TO_LB = 2.2046226f;
    private static final float ST_TO_KG = 6.3502932f;
    private static final int ST_TO_LB = 14;
    private static final float INCH_TO_CM = 2.54f;

    public static float km2mile(float km) {
        return km * KM_TO_MILE;
    }

    public static float mile2km(float mile) {
        return mile / KM_TO_MILE;
    }

    public static float kg2lb(float kg) {
        return kg * KG_TO_LB;
    }

    public static float lb2kg(float lb) {
        return lb / KG_TO_LB;
    }

    public static int kg2st(float kg) {
        return Math.round(kg / ST_TO_KG);
    }

    public static int st2kg(float st) {
        return Math.round(st * ST_TO_KG);
    }

    public static int lb2st(float lb) {
        return Math.round(lb / ST_TO_LB);
    }

    public static int st2lb(float st) {
        return Math.round(st * ST_TO_LB);
    }

    /**
     * Centimetres to inches, e.g. 170 cm gives 67 in.
     */
    public static int cm2inchs(int cm) {
        return Math.round(cm / INCH_TO_CM);
    }

    public static int inchs2cm(int inch) {
        return Math.round(inch * INCH_TO_CM);
    }

    public static int inch2cm(int inch) {
        return inchs2cm(inch);
    }

    /**
     * Feet and inches as the height ruler gives them (data[0] feet, data[1] inches) in inches, e.g.
     * 5 ft 7 in gives 67.
     */
    public static int inch2inch(int[] data) {
        return data[0] * 12 + data[1];
    }

    /**
     * Feet and inches as the height ruler gives them in centimetres, e.g. 5 ft 7 in gives 170.
     */
    public static int inch2cmNew(int[] data) {
        return inchs2cm(inch2inch(data));
    }
}
