// Stand-in for the cloud account SDK (com.bradalin): sends one command to a device on the LAN and posts its reply (1) or the error (0).
package com.bradalin.cloudservice;

import android.os.Handler;
import android.os.Message;

import com.bradalin.service.ACDeviceFind;
import com.bradalin.service.ACException;
import com.bradalin.service.ACMessage;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.Arrays;

class ACDeviceLocalControl implements Runnable {

    private final ACDeviceFind deviceFind;
    private final String secretKey;
    private final ACMessage message;
    private final int timeout;
    private final Handler handler;

    ACDeviceLocalControl(ACDeviceFind deviceFind, String secretKey, ACMessage message, int timeout, Handler handler) {
        this.deviceFind = deviceFind;
        this.secretKey = secretKey;
        this.message = message;
        this.timeout = timeout;
        this.handler = handler;
    }

    @Override
    public void run() {
        Message msg = handler.obtainMessage();
        SecuritySession session = new SecuritySession(secretKey);
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(timeout);
            byte[] bytes = session.encrypt(message);
            socket.send(new DatagramPacket(bytes, bytes.length, InetAddress.getByName(deviceFind.getIp()),
                    ACDeviceLocalSendStatus.DEVICE_PORT));
            DatagramPacket reply = new DatagramPacket(new byte[1024], 1024);
            socket.receive(reply);
            msg.what = 1;
            msg.obj = session.decryptMessage(Arrays.copyOf(reply.getData(), reply.getLength()));
        } catch (SocketTimeoutException e) {
            msg.what = 0;
            msg.obj = new ACException(ACException.TIMEOUT, "time out");
        } catch (ACException e) {
            msg.what = 0;
            msg.obj = e;
        } catch (Exception e) {
            msg.what = 0;
            msg.obj = new ACException(ACException.INTERNAL_ERROR, e.toString());
        }
        handler.sendMessage(msg);
    }
}
