// Stand-in for the cloud account SDK (com.bradalin): broadcasts the LAN find message until the time is up or the socket is closed.
package com.bradalin.cloudservice;

import com.bradalin.service.ACMessage;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

class ACDeviceLocalSend implements Runnable {

    // where find messages go; a setting, so runs and tests can point it at 127.0.0.1
    static String broadcastHost = "255.255.255.255";

    static final int FIND_PORT = 7689;

    private final DatagramSocket socket;
    private final ACMessage message;
    private final int timeout;
    private final int resendInterval;

    ACDeviceLocalSend(DatagramSocket socket, ACMessage message, int timeout, int resendInterval) {
        this.socket = socket;
        this.message = message;
        this.timeout = timeout;
        this.resendInterval = resendInterval;
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();
        try {
            byte[] bytes = message.toBytes();
            socket.setBroadcast(true);
            DatagramPacket packet = new DatagramPacket(bytes, bytes.length, InetAddress.getByName(broadcastHost), FIND_PORT);
            while (!socket.isClosed() && System.currentTimeMillis() - start < timeout) {
                socket.send(packet);
                Thread.sleep(resendInterval);
            }
        } catch (Exception e) {
            // socket closed by stopAbleLink, or no network
        }
    }
}
