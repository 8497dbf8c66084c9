package com.galvolor.second.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Keeps a web page above the soft keyboard in a full-screen activity: the content view is
 * resized to the visible part of the window.
 */
public class WebViewFitHelper {
    private final View child;
    private final FrameLayout.LayoutParams params;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new WebViewFitHelper(activity);
    }

    private WebViewFitHelper(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        child = content.getChildAt(0);
        params = (FrameLayout.LayoutParams) child.getLayoutParams();
        child.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                child.getWindowVisibleDisplayFrame(r);
                int usable = r.bottom - r.top;
                if (usable != usableHeightPrevious) {
                    params.height = usable;
                    child.requestLayout();
                    usableHeightPrevious = usable;
                }
            }
        });
    }
}
