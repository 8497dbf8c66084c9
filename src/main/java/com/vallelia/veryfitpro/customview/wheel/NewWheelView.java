package com.vallelia.veryfitpro.customview.wheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Wheel of the time dialogs; it works as WheelView.
 */
public class NewWheelView extends WheelView {

    public NewWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
