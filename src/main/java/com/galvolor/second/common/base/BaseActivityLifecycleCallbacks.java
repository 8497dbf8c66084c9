/*
 * Counts the activities that are started across the app and sends BACK_TO_FRONT_AUTO_SYN when the
 * count leaves zero. The other lifecycle hooks do nothing.
 */
package com.galvolor.second.common.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.galvolor.second.common.utils.Constant;

/**
 * Counts the app's started screens; when the app comes back to the front it asks the today page
 * to sync (BACK_TO_FRONT_AUTO_SYN).
 */
public class BaseActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private int started;

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old count: 0 to 1 sends the broadcast and 1 to 2 does
        // not, which includes the first start at launch.
        if (started++ == 0) {
            activity.sendBroadcast(new Intent(Constant.BACK_TO_FRONT_AUTO_SYN));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The floor at zero keeps a stop without a matching start from making the count negative.
        if (started > 0) started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
