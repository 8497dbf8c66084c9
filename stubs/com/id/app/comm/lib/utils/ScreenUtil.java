// Stand-in for the maker's common library: screen size, dp conversion, system bars and screenshots.
package com.id.app.comm.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.id.app.comm.lib.IdoApp;

public class ScreenUtil {

    private static int screenW;
    private static int screenH;
    private static float density;

    private static DisplayMetrics metrics() {
        return IdoApp.getAppContext().getResources().getDisplayMetrics();
    }

    /**
     * Keeps the activity's screen size and density for getScreenW, getScreenH and
     * getScreenDensity.
     */
    public static void initScreen(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        screenW = dm.widthPixels;
        screenH = dm.heightPixels;
        density = dm.density;
    }

    public static int getScreenW() {
        return screenW > 0 ? screenW : metrics().widthPixels;
    }

    public static int getScreenH() {
        return screenH > 0 ? screenH : metrics().heightPixels;
    }

    public static float getScreenDensity() {
        return density > 0 ? density : metrics().density;
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static Point getScreenMetrics(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    public static int dip2px(float dp) {
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        return dip2px(dp);
    }

    public static int dp2px(float dp, Activity activity) {
        return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * Height of the text's bounds in the paint.
     */
    public static int getTextHeight(Paint paint, String text) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.height();
    }

    /**
     * A screen diagonal of 6 inches or more.
     */
    public static boolean isOver6Inch(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        double w = dm.widthPixels / (double) dm.xdpi;
        double h = dm.heightPixels / (double) dm.ydpi;
        return Math.sqrt(w * w + h * h) >= 6.0;
    }

    public static boolean isLeEcoPhone() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return maker.contains("letv") || maker.contains("leeco") || maker.contains("lemobile");
    }

    /**
     * Lays the activity out under a transparent status bar.
     */
    public static void setImmersiveStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Dark status bar icons, for light backgrounds.
     */
    public static void setStatusBarLight(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Keeps the bottom of the layout with id layoutId clear of a navigation bar drawn over it.
     */
    public static void setNavigationBar(Activity activity, int layoutId) {
        View layout = activity.findViewById(layoutId);
        if (layout == null) {
            return;
        }
        int flags = activity.getWindow().getAttributes().flags;
        if ((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0) {
            layout.setPadding(layout.getPaddingLeft(), layout.getPaddingTop(), layout.getPaddingRight(),
                    layout.getPaddingBottom() + getNavigationBarHeight(activity));
        }
    }

    /**
     * What the activity's window shows, without the status bar; null when it has no size yet.
     */
    public static Bitmap takeScreenShot(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        if (decor.getWidth() <= 0 || decor.getHeight() <= 0) {
            return null;
        }
        Bitmap full = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(full));
        int top = Math.min(getStatusBarHeight(activity.getResources()), full.getHeight() - 1);
        return Bitmap.createBitmap(full, 0, top, full.getWidth(), full.getHeight() - top);
    }

    /**
     * The views one under the other, then the whole content of view (which may scroll past the
     * screen).
     */
    public static Bitmap getTotleScreenShot(ViewGroup view, View... views) {
        return getTotleScreenShot(view, Color.WHITE, views);
    }

    /**
     * As above, on a background of the given colour (the callers pass a colour resource's value).
     */
    public static Bitmap getTotleScreenShot(ViewGroup view, int backgroundColor, View... views) {
        int width = view.getWidth();
        int height = contentHeight(view);
        for (View v : views) {
            width = Math.max(width, v.getWidth());
            height += v.getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(backgroundColor);
        for (View v : views) {
            v.draw(canvas);
            canvas.translate(0, v.getHeight());
        }
        view.draw(canvas);
        return bitmap;
    }

    private static int contentHeight(ViewGroup view) {
        int height = 0;
        for (int i = 0; i < view.getChildCount(); i++) {
            height += view.getChildAt(i).getHeight();
        }
        return Math.max(height, view.getHeight());
    }
}
