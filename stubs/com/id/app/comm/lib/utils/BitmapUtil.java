// Stand-in for the maker's common library: bitmaps from drawables and views, saved as image files.
package com.id.app.comm.lib.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class BitmapUtil {

    /**
     * The drawable drawn at width x height; 0 for either takes the drawable's own size.
     */
    public static Bitmap drawable2Bitmap(Drawable drawable, int width, int height) {
        int w = width > 0 ? width : drawable.getIntrinsicWidth();
        int h = height > 0 ? height : drawable.getIntrinsicHeight();
        if (width <= 0 && height <= 0 && drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(w, 1), Math.max(h, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The view as it is laid out now.
     */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Writes the bitmap as PNG when the path ends in .png, else as JPEG; false when it can't be
     * written.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 90, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * A share picture of a screen with a map: the other views (a title bar when setTitle) one under
     * the other, then contentView with the map's own picture drawn where mapView lies in it. Other
     * views that lie in contentView are drawn with it, once.
     */
    public static Bitmap getMapAndViewScreenShot(Bitmap map, ViewGroup contentView, View mapView, boolean setTitle, View... otherViews) {
        return mapAndViews(map, contentView, mapView, setTitle, false, otherViews);
    }

    /**
     * As getMapAndViewScreenShot, with the map drawn first and contentView over it (for contents
     * whose parts lie over the map).
     */
    public static Bitmap getMapAndViewScreenShot2(Bitmap map, ViewGroup contentView, View mapView, boolean setTitle, View... otherViews) {
        return mapAndViews(map, contentView, mapView, setTitle, true, otherViews);
    }

    private static Bitmap mapAndViews(Bitmap map, ViewGroup contentView, View mapView, boolean setTitle, boolean mapUnder, View... otherViews) {
        int width = Math.max(contentView.getWidth(), 1);
        int top = 0;
        List<View> titles = new ArrayList<>();
        for (View v : otherViews) {
            if (setTitle && !isIn(v, contentView)) {
                titles.add(v);
                top += v.getHeight();
            }
        }
        // A scroll view is drawn whole, not only the part on screen.
        int height = contentView instanceof ScrollView && contentView.getChildCount() > 0
                ? contentView.getChildAt(0).getHeight() : contentView.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(top + height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(android.graphics.Color.WHITE);
        for (View v : titles) {
            v.draw(canvas);
            canvas.translate(0, v.getHeight());
        }
        int[] content = new int[2];
        int[] at = new int[2];
        contentView.getLocationInWindow(content);
        if (mapView != null) {
            mapView.getLocationInWindow(at);
        }
        if (mapUnder && map != null) {
            canvas.drawBitmap(map, at[0] - content[0], at[1] - content[1], null);
        }
        contentView.draw(canvas);
        if (!mapUnder && map != null) {
            canvas.drawBitmap(map, at[0] - content[0], at[1] - content[1], null);
        }
        return bitmap;
    }

    private static boolean isIn(View view, ViewGroup group) {
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent == group) {
                return true;
            }
        }
        return false;
    }
}
