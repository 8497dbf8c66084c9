package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Ruler of the first-use height and weight pages; it works as BaseRulerView. isLb and isWeightSt
 * tell which weight unit the ruler was set up for.
 */
public class BaseRulerNewView extends BaseRulerView {

    public boolean isLb;
    public boolean isWeightSt;

    public BaseRulerNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
