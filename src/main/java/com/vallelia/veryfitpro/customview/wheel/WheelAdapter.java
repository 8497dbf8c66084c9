package com.vallelia.veryfitpro.customview.wheel;

/**
 * Items of a WheelView.
 */
public interface WheelAdapter {

    int getItemsCount();

    String getItem(int index);

    /**
     * The longest item, in characters.
     */
    int getMaximumLength();
}
