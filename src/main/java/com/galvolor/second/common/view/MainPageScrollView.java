/*
 * Plain ScrollView subclass: its three constructors only forward their arguments to the matching
 * ScrollView constructors and add no behavior of their own.
 */
package com.galvolor.second.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MainPageScrollView extends ScrollView {

    public MainPageScrollView(Context context) {
        super(context);
    }

    public MainPageScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainPageScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
