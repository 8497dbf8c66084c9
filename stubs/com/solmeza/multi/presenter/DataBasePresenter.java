// Stand-in for the band SDK com.solmeza.multi (its missing part): the base of the presenters that take the band's data
package com.solmeza.multi.presenter;

import android.os.Handler;
import android.os.Looper;

import com.solmeza.multi.nativeprotocol.ProtocolUtils;

public class DataBasePresenter {
    /** The listeners are called on the main thread. */
    protected Handler mHandler = new Handler(Looper.getMainLooper());

    protected long getBindId() {
        return ProtocolUtils.getInstance().getBindId();
    }
}
