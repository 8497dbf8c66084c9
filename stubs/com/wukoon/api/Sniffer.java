// Stand-in for Wukoon's Wi-Fi set-up (com.wukoon.api.Sniffer): no radio here, so nothing is sent.
package com.wukoon.api;

public class Sniffer {
    private static final Sniffer INSTANCE = new Sniffer();
    private boolean running;

    private Sniffer() {
    }

    public static Sniffer getInstance() {
        return INSTANCE;
    }

    public void startSniffer(String ssid, String password) {
        running = true;
    }

    public void stopSniffer() {
        running = false;
    }
}
