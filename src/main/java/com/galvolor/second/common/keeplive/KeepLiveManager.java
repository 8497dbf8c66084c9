package com.galvolor.second.common.keeplive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

/**
 * Keeps the app's process in the foreground while the screen is off: a one-pixel activity
 * (PixelActivity) is opened when the screen goes off and closed when it comes on.
 */
public class KeepLiveManager {
    private static final KeepLiveManager instance = new KeepLiveManager();
    private WeakReference<Activity> keepLiveActivity;

    public static KeepLiveManager getInstance() {
        return instance;
    }

    public void setKeepLiveActivity(Activity activity) {
        keepLiveActivity = new WeakReference<>(activity);
    }

    void startKeepLiveActivity(Context context) {
        Intent intent = new Intent(context, PixelActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    void finishKeepLiveActivity() {
        Activity a = keepLiveActivity == null ? null : keepLiveActivity.get();
        if (a != null && !a.isFinishing()) {
            a.finish();
        }
        keepLiveActivity = null;
    }
}
