package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Scroll view of the workout detail screen.
 */
public class SportDetailScrollView extends ScrollView {

    public SportDetailScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
