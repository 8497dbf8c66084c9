// Stand-in for the band SDK com.solmeza.multi (its missing part): a handler that runs the posted writes one at a time
package com.solmeza.multi.ble;

import android.os.Handler;
import android.os.Looper;

/** Runs one posted task at a time: postF refuses a task while another is still pending. */
public class PendingHandler extends Handler {
    private volatile boolean pending;

    public PendingHandler(Looper looper) {
        super(looper);
    }

    public boolean pending() {
        return pending;
    }

    public boolean postF(final Runnable r) {
        if (pending) {
            return false;
        }
        pending = true;
        return post(new Runnable() {
            @Override
            public void run() {
                try {
                    r.run();
                } finally {
                    pending = false;
                }
            }
        });
    }
}
