// Stand-in for the AI6060H Wi-Fi set-up sender (com.AI6060H.SendUdpThread): no radio here; the thread sends nothing and ends when told to.
package com.AI6060H;

public class SendUdpThread extends Thread {
    private volatile boolean exitProcess;

    public SendUdpThread(String ssid, String password, int localIp) {
    }

    public void setExitProcess(boolean exitProcess) {
        this.exitProcess = exitProcess;
    }

    @Override
    public void run() {
        while (!exitProcess) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
