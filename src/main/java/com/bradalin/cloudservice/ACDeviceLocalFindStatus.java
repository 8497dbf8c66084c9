/*
 * Listens on a UDP socket it is handed for status replies from one found device until a time
 * budget runs out, and turns each usable decrypted reply into an ACDeviceFindDetail. Each detail
 * is posted to the handler as what 7. Unless its link status byte is 6, the detail is also kept in
 * a list, which is posted as what 6 on timeout, or on a failing reply if the list is non-empty.
 * The socket is shared with the sender thread started alongside this reader, and it is closed here
 * when the loop ends.
 */
package com.bradalin.cloudservice;

import android.os.Handler;
import android.os.Message;

import com.bradalin.service.ACDeviceFind;
import com.bradalin.service.ACDeviceFindDetail;
import com.bradalin.service.ACMessage;
import com.bradalin.service.ACMessageHead;
import com.bradalin.utils.LogUtil;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

class ACDeviceLocalFindStatus implements Runnable {
	public static final String TAG = "ACDeviceLocalFindStatus";
	private static final int FIND_STATUS_PORT = 6689;
	
	DatagramSocket socket = null;
	private int timeout;
	Handler handler;
	private ACDeviceFind deviceFind;
	private List<ACDeviceFindDetail> deviceFindDetails;

	ACDeviceLocalFindStatus(DatagramSocket socket, ACDeviceFind deviceFind, int timeout, Handler handler) {
		this.socket = socket;
		this.deviceFind = deviceFind;
		this.timeout = timeout;
		this.handler = handler;
		this.deviceFindDetails = new ArrayList<ACDeviceFindDetail>();
	}

	@Override
	public void run() {
		// The receive buffer is fixed at 38 bytes, so longer datagrams are truncated, and each
		// receive overwrites the previous reply in place.
		byte[] buf = new byte[38];
		DatagramPacket datagramPacket;
		try {
			long start = System.currentTimeMillis();
			InetAddress ip = InetAddress.getByName(deviceFind.getIp());
			LogUtil.d(TAG, "C: Connecting to ip[" + deviceFind.getIp() + "]...");
			datagramPacket = new DatagramPacket(buf, 38, ip, FIND_STATUS_PORT);
			LogUtil.d(TAG, "C: Receiving Server...");
			while (true) {
				// The socket's own SO_TIMEOUT (at most 2000 ms from findDeviceStatus) only makes
				// receive return now and then so this elapsed check can run. The overall timeout
				// is enforced here by throwing SocketTimeoutException, which lands in the catch
				// that posts the collected list.
				if (System.currentTimeMillis() - start < timeout) {
					try {
						socket.receive(datagramPacket);
					} catch (SocketTimeoutException e) {
						continue;
					}
				} else {
					throw new SocketTimeoutException();
				}
				ACMessage recvMsg = new ACMessage().getZMessageWithDecrypt(buf);
				if (recvMsg == null) {
					continue;
				}
				ACMessageHead head = recvMsg.getMessageHead();
				// Only message code 3 with at least 26 payload bytes is used: byte 0 is link
				// quality, byte 1 is link status, byte 2 is checked below, and bytes 6 to 25 hold
				// the Wi-Fi version text.
				if (head.getMsgCode() == 3 && head.getPayloadLen() >= 26) {
					byte[] payload = recvMsg.getMsgPayload();
					LogUtil.d(TAG, "ip[" + deviceFind.getIp() + "], physicalDeviceId[" + deviceFind.getPhysicalDeviceId()
							+ "], linkStatus[" + payload[1] + "], linkQuality[" + payload[0] + "]");
					// Because && binds tighter than ||, this stops when payload[2] is not 1, or
					// when the physical ID is empty and the link status is not 1.
					if (deviceFind.getPhysicalDeviceId().length() == 0 && payload[1] != 1 || payload[2] != 1) {
						if (deviceFindDetails.size() > 0) {
							handler.sendMessage(handler.obtainMessage(6, deviceFindDetails));
						}
						break;
					}
					ACDeviceFindDetail detail = new ACDeviceFindDetail(deviceFind);
					detail.setLinkQuality(payload[0]);
					detail.setLinkStatus(payload[1]);
					detail.setWifiVersion(new String(payload, 6, 20).trim());
					Message msg = new Message();
					msg.what = 7;
					msg.obj = detail;
					handler.sendMessage(msg);

					// Link status 6 ends the loop after the what 7 post, without adding the detail
					// to the list or posting what 6.
					if (payload[1] == 6) {
						break;
					} else {
						deviceFindDetails.add(detail);
					}
					Thread.sleep(200);
				}
			}
		} catch (SocketTimeoutException e) {
			Message msg = new Message();
			msg.what = 6;
			msg.obj = deviceFindDetails;
			handler.sendMessage(msg);
		} catch (Exception e) {
			// Other failures, such as an unresolvable IP, post what 6 with no object, so the
			// handler gets null instead of the list.
			LogUtil.d(TAG, "C: Error:" + e.toString());
			handler.sendEmptyMessage(6);
		} finally {
			// Closing here also closes the socket that the status sender thread from
			// findDeviceStatus is using.
			LogUtil.d(TAG, "close socket from ip[" + deviceFind.getIp() + "], physicalDeviceId[" + deviceFind.getPhysicalDeviceId() + "]");
			if (socket != null)
				socket.close();
		}
	}
}
