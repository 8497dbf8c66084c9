/*
 * Derives pixel heights for layout areas from the screen height: the top area takes 60% of it, and
 * the centre and circle areas subtract fixed pixel amounts from that.
 */
package com.galvolor.second.common.utils;

import android.content.Context;

public class CommonLayoutParams {
    public static final float TOP_PROPORTION = 0.6f;
    public static final float BUTTOM_PROPORTION = 0.4f;

    public static final int FRESH_VIEW_HEIGHT = 120;
    public static final int FRESH_VIEW_TOP = 50;
    public static final int FRESH_VIEW_BOTTOM = 50;
    public static final int CHANGE_HEIGHT = 120;
    public static final int SHARE_HEIGHT = 80;

    public static int getTopLayoutHeight(Context context){
        return (int)(ScreenUtil.getScreenHeight(context) * TOP_PROPORTION);
    }

    public static int getCenterContentHight(Context context){
        // Top height minus 300; on a 1920px screen that is 1152 - 300 = 852, and the circle area
        // is 732.
        return (int)(ScreenUtil.getScreenHeight(context) * TOP_PROPORTION) - FRESH_VIEW_TOP - FRESH_VIEW_HEIGHT -FRESH_VIEW_BOTTOM - SHARE_HEIGHT;
    }

    public static int getCircleContentHight(Context context){
        return getCenterContentHight(context)  - CHANGE_HEIGHT;
    }
}
