package com.vallelia.veryfitpro.module;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.vallelia.veryfitpro.GlobalParas;
import com.vallelia.veryfitpro.R;

/**
 * The app's own toast, drawn from normal_toast_view. Only one shows at a time; a new one replaces
 * the last. The duration is in milliseconds and the toast is cut off when it has passed.
 */
public class NormalToast {

    private static Toast toast;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Runnable cancelRunnable = new Runnable() {
        @Override
        public void run() {
            if (toast != null) {
                toast.cancel();
            }
        }
    };

    public static void showToast(Context context, CharSequence text, int duration) {
        if (context == null) {
            return;
        }
        handler.removeCallbacks(cancelRunnable);
        if (toast != null) {
            toast.cancel();
        }
        Context appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        View view = LayoutInflater.from(appContext).inflate(R.layout.normal_toast_view, null);
        TextView textView = (TextView) view.findViewById(R.id.txt_normal_tips);
        textView.setText(text);
        toast = new Toast(appContext);
        toast.setView(view);
        toast.setDuration(duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
        if (duration > 0) {
            handler.postDelayed(cancelRunnable, duration);
        }
    }

    /**
     * Shows raw test values, in debug builds only.
     */
    public static void testDataToast(Context context, String text, int duration) {
        if (GlobalParas.isDebug()) {
            showToast(context, text, duration == 1 ? 3500 : 2000);
        }
    }
}
