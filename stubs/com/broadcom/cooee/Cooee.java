// Stand-in for Broadcom's Cooee Wi-Fi set-up (com.broadcom.cooee.Cooee): no radio here; one send round takes its time and sends nothing.
package com.broadcom.cooee;

public final class Cooee {
    /** how long one round of the credentials takes on air */
    private static final long ROUND_MS = 100;

    private Cooee() {
    }

    public static void send(String ssid, String password, int localIp) {
        try {
            Thread.sleep(ROUND_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
