// Stand-in for the Realsil (Realtek) BLE SDK's com.realsil.sdk.core.utility.DensityUtils: dp to pixels.
package com.realsil.sdk.core.utility;

import android.content.Context;

public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
