/*
 * Installs, once and only in debug builds, lifecycle callbacks that weakly hold each destroyed
 * activity, then after CHECK_DELAY on the main thread request garbage collection and log the class
 * name if the activity is still held. Only onActivityDestroyed does work; the other callbacks are
 * required by the interface.
 */
package com.vallelia.veryfitpro.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.vallelia.veryfitpro.GlobalParas;

import java.lang.ref.WeakReference;

/**
 * Watches for leaked screens in debug builds: an activity still reachable some seconds after its
 * onDestroy is logged.
 */
public class LeakCanaryHelper {

    /**
     * Milliseconds between onDestroy and the check, giving the activity time to become
     * unreachable.
     */
    private static final long CHECK_DELAY = 5000;
    private static final LeakCanaryHelper instance = new LeakCanaryHelper();
    /**
     * Keeps a second install call from registering the callbacks twice.
     */
    private boolean installed;

    public static LeakCanaryHelper getInstance() {
        return instance;
    }

    public void install(Application application) {
        if (installed || !GlobalParas.isDebug()) {
            return;
        }
        installed = true;
        final Handler handler = new Handler(Looper.getMainLooper());
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity activity) {
                // The name is read now because the reference may be cleared by the time the check
                // runs.
                final String name = activity.getClass().getName();
                // A weak reference keeps the pending check itself from holding the activity alive.
                final WeakReference<Activity> reference = new WeakReference<>(activity);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // gc is only a request, so a reference still set is logged as a possible
                        // leak, not a certain one.
                        Runtime.getRuntime().gc();
                        if (reference.get() != null) {
                            DebugLog.e("possible leak: " + name + " is still reachable after onDestroy");
                        }
                    }
                }, CHECK_DELAY);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }
}
