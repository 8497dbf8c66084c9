// Stand-in for the cloud account SDK (com.bradalin): reads the answers to the LAN find broadcast and posts each new device of our domain (message 4).
package com.bradalin.cloudservice;

import android.os.Handler;
import android.os.Message;

import com.bradalin.common.ACConstant;
import com.bradalin.service.ACDeviceFind;
import com.bradalin.service.ACMessage;
import com.bradalin.service.ACMessageHead;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

class ACDeviceLocalFind implements Runnable {

    // answer to the find message (code 30)
    static final int FIND_REPLY_CODE = 31;

    private final DatagramSocket socket;
    private final int timeout;
    private final Handler handler;

    ACDeviceLocalFind(DatagramSocket socket, int timeout, Handler handler) {
        this.socket = socket;
        this.timeout = timeout;
        this.handler = handler;
    }

    @Override
    public void run() {
        Set<String> seen = new HashSet<>();
        long start = System.currentTimeMillis();
        DatagramPacket packet = new DatagramPacket(new byte[512], 512);
        try {
            while (System.currentTimeMillis() - start < timeout) {
                try {
                    socket.receive(packet);
                } catch (SocketTimeoutException e) {
                    continue;
                }
                ACDeviceFind find = parse(Arrays.copyOf(packet.getData(), packet.getLength()),
                        packet.getAddress().getHostAddress());
                if (find != null && seen.add(find.getIp() + "/" + find.getPhysicalDeviceId())) {
                    for (ACDeviceFind old : ACConstant.deviceFinds) {
                        if (old.getPhysicalDeviceId().equals(find.getPhysicalDeviceId())) {
                            ACConstant.deviceFinds.remove(old);
                        }
                    }
                    ACConstant.deviceFinds.add(find);
                    Message msg = handler.obtainMessage();
                    msg.what = 4;
                    msg.obj = find;
                    handler.sendMessage(msg);
                }
            }
        } catch (Exception e) {
            // socket closed by stopAbleLink
        }
    }

    /**
     * Payload: domain id (6 bytes) and sub-domain id (2 bytes) big-endian, security mode (1 byte),
     * then the physical id. Null for other messages or other domains.
     */
    static ACDeviceFind parse(byte[] bytes, String ip) {
        ACMessage msg = ACMessage.getZMessage(bytes);
        if (msg == null) {
            return null;
        }
        ACMessageHead head = msg.getMessageHead();
        byte[] payload = msg.getMsgPayload();
        if (head.getMsgCode() != FIND_REPLY_CODE || payload.length < 9) {
            return null;
        }
        long domainId = 0;
        for (int i = 0; i < 6; i++) {
            domainId = (domainId << 8) + (payload[i] & 0xFF);
        }
        if (domainId != AC.majorDomainId) {
            return null;
        }
        long subDomainId = ((payload[6] & 0xFF) << 8) + (payload[7] & 0xFF);
        return new ACDeviceFind(subDomainId, new String(payload, 9, payload.length - 9).trim(), ip, payload[8]);
    }
}
