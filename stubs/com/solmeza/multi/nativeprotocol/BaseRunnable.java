// Stand-in for the band SDK com.solmeza.multi (its missing part): the base of the SDK's handlers of the protocol library's callbacks
package com.solmeza.multi.nativeprotocol;

import android.os.Handler;
import android.os.Looper;

public class BaseRunnable implements Runnable {
    /** The app's listeners are called on the main thread. */
    protected Handler mHandler = new Handler(Looper.getMainLooper());

    /** Asks the band for the data of the event, with no json of its own. */
    protected int writeJsonData(ProtocolEvt type) {
        return Protocol.getInstance().WriteJsonData(new byte[] {0}, type.toIndex());
    }

    @Override
    public void run() {
    }
}
