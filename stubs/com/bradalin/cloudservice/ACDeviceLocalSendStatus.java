// Stand-in for the cloud account SDK (com.bradalin): sends the link-status query to one device until the time is up or the socket is closed.
package com.bradalin.cloudservice;

import com.bradalin.service.ACMessage;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

class ACDeviceLocalSendStatus implements Runnable {

    static final int DEVICE_PORT = 6689;

    private final DatagramSocket socket;
    private final String ip;
    private final ACMessage message;
    private final int timeout;
    private final int resendInterval;

    ACDeviceLocalSendStatus(DatagramSocket socket, String ip, ACMessage message, int timeout, int resendInterval) {
        this.socket = socket;
        this.ip = ip;
        this.message = message;
        this.timeout = timeout;
        this.resendInterval = resendInterval;
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();
        try {
            byte[] bytes = message.toBytes();
            DatagramPacket packet = new DatagramPacket(bytes, bytes.length, InetAddress.getByName(ip), DEVICE_PORT);
            while (!socket.isClosed() && System.currentTimeMillis() - start < timeout) {
                socket.send(packet);
                Thread.sleep(resendInterval);
            }
        } catch (Exception e) {
            // socket closed when the status loop ends
        }
    }
}
