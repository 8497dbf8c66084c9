/*
 * Supplies a WheelView with consecutive integers from minValue to maxValue, as plain digits or
 * through a format string.
 */
package com.vallelia.veryfitpro.customview.wheel;

import java.util.Locale;

/**
 * Wheel items minValue..maxValue, optionally formatted (e.g. "%02d").
 */
public class NumericWheelAdapter implements WheelAdapter {

    private final int minValue;
    private final int maxValue;
    private final String format;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this(minValue, maxValue, null);
    }

    public NumericWheelAdapter(int minValue, int maxValue, String format) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    @Override
    public int getItemsCount() {
        // Both ends count, so 0..59 gives 60 items.
        return maxValue - minValue + 1;
    }

    @Override
    public String getItem(int index) {
        // Any index outside the range yields null, and WheelView skips such rows.
        if (index >= 0 && index < getItemsCount()) {
            int value = minValue + index;
            // Locale.US keeps the digits ASCII whatever the device language.
            return format != null ? String.format(Locale.US, format, value) : Integer.toString(value);
        }
        return null;
    }

    @Override
    public int getMaximumLength() {
        // For -5..12 the larger magnitude is 12, two characters, and the minus sign adds one,
        // giving 3.
        int maxLen = Integer.toString(Math.max(Math.abs(maxValue), Math.abs(minValue))).length();
        return minValue < 0 ? maxLen + 1 : maxLen;
    }
}
