package com.vallelia.veryfitpro.customview.wheel;

/**
 * Wheel items from an array, shown with toString.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter {

    private final T[] items;
    private final int length;

    /**
     * @param length the longest item, in characters
     */
    public ArrayWheelAdapter(T[] items, int length) {
        this.items = items;
        this.length = length;
    }

    /** The longest item is measured. */
    public ArrayWheelAdapter(T[] items) {
        this(items, longest(items));
    }

    private static int longest(Object[] items) {
        int max = 0;
        for (Object item : items) {
            max = Math.max(max, String.valueOf(item).length());
        }
        return max;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public String getItem(int index) {
        if (index >= 0 && index < items.length) {
            return items[index].toString();
        }
        return null;
    }

    @Override
    public int getMaximumLength() {
        return length;
    }
}
