// Stand-in for the maker's common library: toasts on the main thread.
package com.id.app.comm.lib.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.id.app.comm.lib.IdoApp;

public class ToastUtil {

    public static void showToast(String text) {
        show(IdoApp.getAppContext(), text, Toast.LENGTH_SHORT);
    }

    public static void showToast(int resId) {
        showToast(IdoApp.getAppContext().getString(resId));
    }

    public static void showToastLong(String text) {
        show(IdoApp.getAppContext(), text, Toast.LENGTH_LONG);
    }

    /**
     * duration in milliseconds; 2000 or less shows a short toast, more a long one.
     */
    public static void showToast(Context context, int resId, int duration) {
        show(context, context.getString(resId), duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    private static void show(final Context context, final String text, final int length) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context.getApplicationContext(), text, length).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
