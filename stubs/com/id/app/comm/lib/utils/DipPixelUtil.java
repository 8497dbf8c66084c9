// Stand-in for the maker's common library: dp to pixels.
package com.id.app.comm.lib.utils;

import com.id.app.comm.lib.IdoApp;

public class DipPixelUtil {

    public static int dip2px(float dp) {
        return (int) (dp * IdoApp.getAppContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
