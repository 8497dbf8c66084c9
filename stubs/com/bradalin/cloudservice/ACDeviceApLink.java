// Stand-in for the cloud account SDK (com.bradalin): AP-mode set-up; sends the Wi-Fi name and password to the device whose AP the phone is on (its gateway) and posts its answer (9) or the error (8).
package com.bradalin.cloudservice;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;

import com.bradalin.service.ACException;
import com.bradalin.service.ACMessage;

import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.Arrays;

class ACDeviceApLink implements Runnable {

    static final byte AP_LINK_CODE = 32;

    private final int timeout;
    private final String ssid;
    private final String password;
    private final Handler handler;
    private DatagramSocket socket;

    ACDeviceApLink(int timeout, String ssid, String password, Handler handler) {
        this.timeout = timeout;
        this.ssid = ssid;
        this.password = password;
        this.handler = handler;
    }

    @Override
    public void run() {
        Message msg = handler.obtainMessage();
        try {
            ByteArrayOutputStream payload = new ByteArrayOutputStream();
            payload.write(ssid.getBytes());
            payload.write(0);
            payload.write(password.getBytes());
            payload.write(0);
            ACMessage reply = request(AP_LINK_CODE, payload.toByteArray(), timeout);
            msg.what = 9;
            msg.obj = reply.getMsgPayload().length > 0 ? reply.getMsgPayload()[0] : (byte) 1;
        } catch (SocketTimeoutException e) {
            msg.what = 8;
            msg.obj = new ACException(ACException.TIMEOUT, "time out");
        } catch (Exception e) {
            msg.what = 8;
            msg.obj = new ACException(ACException.INTERNAL_ERROR, e.toString());
        }
        handler.sendMessage(msg);
    }

    // one message to the device at the gateway and its answer (code + 1)
    ACMessage request(byte code, byte[] payload, int timeout) throws Exception {
        socket = new DatagramSocket();
        try {
            socket.setSoTimeout(timeout);
            byte[] bytes = new LocalMessage(code, payload).toBytes();
            socket.send(new DatagramPacket(bytes, bytes.length, gateway(), ACDeviceLocalSendStatus.DEVICE_PORT));
            DatagramPacket packet = new DatagramPacket(new byte[1024], 1024);
            while (true) {
                socket.receive(packet);
                ACMessage reply = ACMessage.getZMessage(Arrays.copyOf(packet.getData(), packet.getLength()));
                if (reply != null && reply.getMessageHead().getMsgCode() == code + 1) {
                    return reply;
                }
            }
        } finally {
            socket.close();
        }
    }

    static InetAddress gateway() throws Exception {
        WifiManager wifi = (WifiManager) AC.context.getSystemService(Context.WIFI_SERVICE);
        int ip = wifi.getDhcpInfo().gateway;
        return InetAddress.getByAddress(new byte[]{(byte) ip, (byte) (ip >> 8), (byte) (ip >> 16), (byte) (ip >> 24)});
    }

    void closeSocket() {
        if (socket != null) {
            socket.close();
        }
    }
}
