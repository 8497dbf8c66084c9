// Stand-in for the band SDK com.solmeza.multi (its missing part): retries a bind request that the band did not answer
package com.solmeza.multi.nativeprotocol;

import android.os.Handler;
import android.os.Looper;

/** Sends the bind request again every 5 s, 3 times at most, until the bind ends (stopBind). */
public class RetryBindTimer {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static int tries;
    private static final Runnable retry = new Runnable() {
        @Override
        public void run() {
            if (tries++ < 3 && ProtocolUtils.getInstance().isConnectSuccess()) {
                Protocol.getInstance().SysEvtSet(ProtocolEvt.EVT_BASE_APP_SET.toIndex(), ProtocolEvt.BIND_CMD_REQUEST.toIndex(), 0, 0);
                handler.postDelayed(this, 5000);
            }
        }
    };

    public static void startBind() {
        stopBind();
        tries = 0;
        handler.postDelayed(retry, 5000);
    }

    public static void stopBind() {
        handler.removeCallbacks(retry);
    }
}
