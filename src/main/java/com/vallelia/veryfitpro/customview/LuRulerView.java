package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Ruler of the weight entry screen; it works as RulerView and also takes a weight with a
 * fraction, rounded to the whole unit.
 */
public class LuRulerView extends RulerView {

    public LuRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(float data) {
        setData(Math.round(data));
    }
}
