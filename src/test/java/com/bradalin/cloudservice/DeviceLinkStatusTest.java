package com.bradalin.cloudservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bradalin.service.ACDeviceFind;
import com.bradalin.service.ACDeviceFindDetail;
import com.bradalin.service.ACMessageHead;
import com.bradalin.service.ACSecHead;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Wi-Fi set-up: a device found on the LAN is asked for its link status (message code 3, port
 * 6689); each answer gives a status detail (7), and when the time is up the details collected (6).
 * Status 6 (linked) ends the query. The device here is a socket on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceLinkStatusTest {
    /**
     * Copies of the messages delivered to handler, in delivery order.
     */
    private final List<Message> posted = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Message.obtain copies msg because the looper recycles the original once
            // handleMessage returns.
            posted.add(Message.obtain(msg));
        }
    };
    private DatagramSocket device;
    private SocketAddress phone;

    @Before
    public void setUp() throws Exception {
        // Binds the port the manager sends its query to; the timeout makes receive fail after 2 s
        // instead of hanging when no query comes.
        device = new DatagramSocket(6689, InetAddress.getByName("127.0.0.1"));
        device.setSoTimeout(2000);
    }

    @After
    public void tearDown() {
        // Frees port 6689 so that the next test can bind it again.
        device.close();
    }

    @Test
    public void answersBecomeDetailsUntilTheTimeIsUp() throws Exception {
        // 1000 is the query's time limit; the ACDeviceFind gives the address queried and the
        // device id that each detail reports.
        ACDeviceLocalManager.findDeviceStatus(new ACDeviceFind(5, "dev-0001", "127.0.0.1", 0), 1000, handler);
        answer(2);

        Message detail = waitFor(7);
        ACDeviceFindDetail status = (ACDeviceFindDetail) detail.obj;
        assertEquals(2, status.getLinkStatus());
        // The signed payload byte -60 comes back as quality -60, and the version is read from
        // payload bytes 6 to 9.
        assertEquals(-60, status.getLinkQuality());
        assertEquals("v1.2", status.getWifiVersion());
        assertEquals("dev-0001", status.getPhysicalDeviceId());
        // After the time limit the collected list arrives, and its last detail is the answer that
        // was sent.
        List<?> details = (List<?>) waitFor(6).obj;
        assertEquals(2, ((ACDeviceFindDetail) details.get(details.size() - 1)).getLinkStatus());
    }

    @Test
    public void linkedEndsTheQuery() throws Exception {
        ACDeviceLocalManager.findDeviceStatus(new ACDeviceFind(5, "dev-0001", "127.0.0.1", 0), 1000, handler);
        answer(6);

        assertEquals(6, ((ACDeviceFindDetail) waitFor(7).obj).getLinkStatus());
        // Waits past the 1000 time limit and runs the pending messages, so a list message would
        // have been delivered by now if the query had continued.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        for (Message msg : posted) {
            assertFalse(msg.what == 6);
        }
    }

    @Test
    public void notReadyEndsTheQueryWithTheDetails() throws Exception {
        ACDeviceLocalManager.findDeviceStatus(new ACDeviceFind(5, "dev-0001", "127.0.0.1", 0), 1000, handler);
        // answer sends status 3 while still ready; this second reply says ready 0, which the test
        // expects to end the query with the list.
        answer(3);
        reply(3, 0);

        List<?> details = (List<?>) waitFor(6).obj;
        assertEquals(3, ((ACDeviceFindDetail) details.get(details.size() - 1)).getLinkStatus());
    }

    // receives the status query and answers it: quality -60, the given status, version "v1.2"
    private void answer(int linkStatus) throws Exception {
        DatagramPacket query = new DatagramPacket(new byte[64], 64);
        device.receive(query);
        // The first 4 bytes are the security head and the next 8 the message head, which must
        // carry code 3.
        ACSecHead secHead = ACSecHead.getZSecHead(query.getData());
        assertEquals(0, secHead.getSecType());
        assertEquals(3, ACMessageHead.getZMessageHead(Arrays.copyOfRange(query.getData(), 4, 12)).getMsgCode());
        // Replies go to the port the manager sent from, not to a fixed port.
        phone = query.getSocketAddress();
        reply(linkStatus, 1);
    }

    // one status reply to the phone; ready 0 (payload byte 2) ends the query
    private void reply(int linkStatus, int ready) throws Exception {
        byte[] payload = new byte[26];
        payload[0] = -60;
        payload[1] = (byte) linkStatus;
        payload[2] = (byte) ready;
        System.arraycopy("v1.2".getBytes(), 0, payload, 6, 4);
        // The security head's length counts the 8-byte message head plus the payload: 8 + 26 = 34.
        byte[] sec = ACSecHead.getZSecHeadBytes(new ACSecHead(8 + payload.length, (byte) 0, (byte) 0));
        byte[] head = ACMessageHead.getZMessageHeadBytes(new ACMessageHead((short) 0, (short) 0, (short) 3,
                (short) 0, payload.length, 0));
        // The reply is laid out as security head, message head, then payload.
        byte[] reply = new byte[sec.length + head.length + payload.length];
        System.arraycopy(sec, 0, reply, 0, sec.length);
        System.arraycopy(head, 0, reply, sec.length, head.length);
        System.arraycopy(payload, 0, reply, sec.length + head.length, payload.length);
        device.send(new DatagramPacket(reply, reply.length, phone));
    }

    private Message waitFor(int what) throws InterruptedException {
        // Polls up to 100 times at 50 ms, about 5 s in all, running the main looper each time so
        // that posted messages reach handler.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Message msg : posted) {
                if (msg.what == what) {
                    return msg;
                }
            }
            Thread.sleep(50);
        }
        // Fails the test, naming the missing code; the return after it is never reached.
        assertTrue("no message " + what, false);
        return null;
    }
}
