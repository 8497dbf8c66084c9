// Stand-in for Broadlink's Wi-Fi set-up SDK (cn.com.broadlink.bleasyconfig.BLEasyConfig): no radio here, so nothing is sent and no device joins.
package cn.com.broadlink.bleasyconfig;

import android.content.Context;

public class BLEasyConfig {
    private boolean running;

    public void start(String ssid, String password, int timeoutMs, Context context) {
        running = true;
    }

    public void stop() {
        running = false;
    }
}
