/*
 * Draws views into bitmaps and writes them as PNG files. A workout's time names its map picture,
 * and mapFile gives the same file for saving, checking and loading it.
 */
package com.galvolor.second.common.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Screenshots: the screen for sharing (ShareUtils.path), and the map pictures of workouts, one
 * file a workout under the picture folder.
 */
public class ScreenShot {
    public static File mapFile(long time) {
        // For time 42 the file is PIC_PATH/42.png.
        return new File(Constant.PIC_PATH, time + ".png");
    }

    public static boolean fileExists(long time) {
        return mapFile(time).exists();
    }

    public static Drawable getShootFilePath(Resources res, long time) {
        Bitmap b = BitmapFactory.decodeFile(mapFile(time).getAbsolutePath());
        // A missing or undecodable file gives null, not an empty drawable.
        return b == null ? null : new BitmapDrawable(res, b);
    }

    /** The activity's window into ShareUtils.path. */
    public static void shoot(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // A window that is not laid out yet has zero size, and createBitmap throws on a zero width
        // or height, so nothing is saved then.
        if (view.getWidth() == 0 || view.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        save(bitmap, new File(ShareUtils.path));
    }

    static void save(Bitmap bitmap, File file) {
        // Parent folders are made first; a failed write goes only to the bug log, so the caller is
        // not told.
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            LogUtil.writeBugLog("screenshot not saved: " + e, false);
        }
    }
}
