// Stand-in for the band SDK com.solmeza.multi (its missing part): drops the protocol link before Nordic's DFU library connects
package com.solmeza.multi.dfu.task;

import android.os.Handler;
import android.os.Looper;

import com.solmeza.multi.ble.BleManager;
import com.solmeza.multi.dfu.utils.DFULog;

/** Disconnects the band and gives the link 2 s to close. */
public class DFUDisconnectTask {
    public interface IResult {
        void onFinished();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IResult iResult;
    private final Runnable done = new Runnable() {
        @Override
        public void run() {
            IResult r = iResult;
            iResult = null;
            if (r != null) r.onFinished();
        }
    };

    public void start(IResult iResult) {
        DFULog.i("IDO_BLE_DFU", "[DFUDisconnectTask] start");
        this.iResult = iResult;
        BleManager.getInstance().unConnect = false;
        BleManager.getInstance().disconnectBluethoothConnection();
        handler.postDelayed(done, 2000);
    }

    public void stop() {
        iResult = null;
        handler.removeCallbacks(done);
    }
}
