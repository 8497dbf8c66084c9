// Stand-in for Realtek's Simple Config (com.realtek.simpleconfiglib.SCLibrary): keeps the profile the app builds; the native sender is absent, so nothing goes out.
package com.realtek.simpleconfiglib;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;

public class SCLibrary {
    public static long ProfileSendTimeMillis;
    public static int ProfileSendTimeIntervalMs;
    public static int PacketSendTimeIntervalMs;
    public static int EachPacketSendCounts;

    public Handler TreadMsgHandler;

    private WifiManager wifiManager;
    private String defaultPin;
    private String pin;
    private String ssid;
    private String password;
    private int ip;
    private boolean profileBuilt;
    private boolean sending;

    public void rtk_sc_init() {
        rtk_sc_reset();
    }

    public void WifiInit(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /** The phone's Wi-Fi address as an int, 0 when not connected. */
    public int WifiGetIpInt() {
        return wifiManager == null ? 0 : wifiManager.getConnectionInfo().getIpAddress();
    }

    public void rtk_sc_reset() {
        defaultPin = null;
        pin = null;
        ssid = null;
        password = null;
        ip = 0;
        profileBuilt = false;
    }

    public void rtk_sc_set_default_pin(String defaultPin) {
        this.defaultPin = defaultPin;
    }

    public void rtk_sc_set_pin(String pin) {
        this.pin = pin;
    }

    public void rtk_sc_set_ssid(String ssid) {
        this.ssid = ssid;
    }

    public void rtk_sc_set_password(String password) {
        this.password = password;
    }

    public void rtk_sc_set_ip(int ip) {
        this.ip = ip;
    }

    public void rtk_sc_build_profile() {
        profileBuilt = ssid != null;
    }

    /**
     * Here starting only sets a private flag, and only when rtk_sc_build_profile last saw a
     * non-null SSID. No packets go out and TreadMsgHandler gets no message, whereas Realtek's
     * library starts sending the built profile.
     */
    public void rtk_sc_start() {
        sending = profileBuilt;
    }

    public void rtk_sc_stop() {
        sending = false;
    }

    public void rtk_sc_exit() {
        rtk_sc_stop();
        rtk_sc_reset();
    }
}
