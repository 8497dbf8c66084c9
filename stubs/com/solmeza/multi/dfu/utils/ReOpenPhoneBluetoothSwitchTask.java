// Stand-in for the band SDK com.solmeza.multi (its missing part): turns the phone's Bluetooth off and on again
package com.solmeza.multi.dfu.utils;

import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;

@SuppressWarnings("deprecation")
public class ReOpenPhoneBluetoothSwitchTask {
    public interface ITaskStateListener {
        void onFinished();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Off, 3 s, on, 3 s, then the listener. */
    public void start(final ITaskStateListener listener) {
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            listener.onFinished();
            return;
        }
        adapter.disable();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.enable();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFinished();
                    }
                }, 3000);
            }
        }, 3000);
    }
}
