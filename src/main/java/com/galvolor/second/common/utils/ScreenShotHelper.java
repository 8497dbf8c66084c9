package com.galvolor.second.common.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.io.File;

/**
 * Shareable pictures of screens that a window screenshot does not cover: a map drawn by the map
 * library, a whole scroll view, or a few views stacked. All go to ShareUtils.path.
 */
public class ScreenShotHelper {
    /** The container with the map's picture drawn where the map view sits; the views stay as shown. */
    public static void saveScreenShot(Bitmap mapBitmap, ViewGroup container, View mapView, boolean withMap, View... views) {
        if (container.getWidth() == 0 || container.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(container.getWidth(), container.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        container.draw(canvas);
        if (mapBitmap != null && mapView != null) {
            int[] c = new int[2];
            int[] m = new int[2];
            container.getLocationInWindow(c);
            mapView.getLocationInWindow(m);
            canvas.drawBitmap(mapBitmap, m[0] - c[0], m[1] - c[1], null);
        }
        ScreenShot.save(bitmap, new File(ShareUtils.path));
    }

    /** The whole content of the scroll view, also the part scrolled out. */
    public static void getTotleScreenShot(ScrollView scrollView, View... views) {
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) h += scrollView.getChildAt(i).getHeight();
        if (scrollView.getWidth() == 0 || h == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            scrollView.getChildAt(i).draw(canvas);
            canvas.translate(0, scrollView.getChildAt(i).getHeight());
        }
        ScreenShot.save(bitmap, new File(ShareUtils.path));
    }

    /** The views one under the other, at most height pixels, as wide as the screen. */
    public static void getViewScreenShot(Activity activity, int height, int offset, View... views) {
        int w = activity.getWindow().getDecorView().getWidth();
        int h = 0;
        for (View v : views) h += v.getHeight();
        h = Math.max(1, Math.min(h, Math.max(height, 1)));
        if (w == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View v : views) {
            v.draw(canvas);
            canvas.translate(0, v.getHeight());
        }
        ScreenShot.save(bitmap, new File(ShareUtils.path));
    }
}
