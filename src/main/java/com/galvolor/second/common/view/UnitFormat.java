package com.galvolor.second.common.view;

/**
 * The main app's unit conversions, plus the feet-and-inches forms the other app's height pickers
 * use ({feet, inches}).
 */
public class UnitFormat extends com.vallelia.veryfitpro.util.UnitFormat {

    /** Inches as {feet, inches}, e.g. 67 gives {5, 7}. */
    public static int[] inch2inch(int inches) {
        return new int[]{inches / 12, inches % 12};
    }

    /** Centimetres as {feet, inches}, e.g. 170 gives {5, 7}. */
    public static int[] cm2inch(int cm) {
        return inch2inch(cm2inchs(cm));
    }

    /** {feet, inches} in centimetres, e.g. {5, 7} gives 170. */
    public static int inch2cm(int[] feetInches) {
        return inch2cmNew(feetInches);
    }

    /** A metric ruler's reading (its parts add up to centimetres) in inches. */
    public static int newCm2inch(int[] cmParts) {
        return cm2inchs(cmParts[0] + cmParts[1]);
    }

    /** {feet, inches} in centimetres. */
    public static int newInch2cm(int[] feetInches) {
        return inch2cmNew(feetInches);
    }
}
