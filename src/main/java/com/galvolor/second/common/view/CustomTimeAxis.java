/*
 * An empty LinearLayout subclass that only forwards construction to its parent.
 */
package com.galvolor.second.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CustomTimeAxis extends LinearLayout {
    public CustomTimeAxis(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
