// Stand-in for the cloud account SDK (com.bradalin): asks the device whose AP the phone is on for the Wi-Fi networks it sees; posts the list (1) or the error (0).
package com.bradalin.cloudservice;

import android.os.Handler;
import android.os.Message;

import com.bradalin.service.ACException;
import com.bradalin.service.ACWifiInfo;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

class ACDeviceApWifi implements Runnable {

    static final byte WIFI_LIST_CODE = 34;

    private final int timeout;
    private final Handler handler;
    private final ACDeviceApLink link;

    ACDeviceApWifi(int timeout, Handler handler) {
        this.timeout = timeout;
        this.handler = handler;
        link = new ACDeviceApLink(timeout, "", "", handler);
    }

    @Override
    public void run() {
        Message msg = handler.obtainMessage();
        try {
            // the answer holds the names, each ended by a 0 byte
            byte[] payload = link.request(WIFI_LIST_CODE, new byte[0], timeout).getMsgPayload();
            List<ACWifiInfo> list = new ArrayList<>();
            int start = 0;
            for (int i = 0; i <= payload.length; i++) {
                if (i == payload.length || payload[i] == 0) {
                    if (i > start) {
                        list.add(new ACWifiInfo(new String(payload, start, i - start)));
                    }
                    start = i + 1;
                }
            }
            msg.what = 1;
            msg.obj = list;
        } catch (SocketTimeoutException e) {
            msg.what = 0;
            msg.obj = new ACException(ACException.TIMEOUT, "time out");
        } catch (Exception e) {
            msg.what = 0;
            msg.obj = new ACException(ACException.INTERNAL_ERROR, e.toString());
        }
        handler.sendMessage(msg);
    }

    void closeSocket() {
        link.closeSocket();
    }
}
