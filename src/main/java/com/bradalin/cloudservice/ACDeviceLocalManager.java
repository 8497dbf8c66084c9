/*
 * Runs LAN-side device operations without the cloud: broadcasting a discovery message, polling one
 * device's status, sending a control message by UDP or by HTTP POST, and keeping a subscription to
 * pushed device data. The static methods build the wire message, start worker threads and report
 * back through an Android Handler using integer what codes. Control results reach a
 * PayloadCallback on the main looper and are also tracked as an analytics event. The instance side
 * shares a volatile subscribed flag and a retry counter between a listener thread on UDP port 6691
 * and a thread that rebroadcasts every three seconds. Registering the first receiver starts both
 * threads, and the flag going false stops them.
 */
package com.bradalin.cloudservice;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.bradalin.common.ACConstant;
import com.bradalin.inspire.clientservice.Inspire;
import com.bradalin.service.ACDeviceFind;
import com.bradalin.service.ACDeviceMsg;
import com.bradalin.service.ACDeviceSecurityMode;
import com.bradalin.service.ACException;
import com.bradalin.service.ACMessage;
import com.bradalin.service.ACMessageHead;
import com.bradalin.service.ACObject;
import com.bradalin.service.ACSecHead;
import com.bradalin.utils.ACUtils;
import com.bradalin.utils.AesUtil;
import com.bradalin.utils.Crc16Util;
import com.bradalin.utils.LogUtil;
import com.bradalin.utils.PreferencesUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class ACDeviceLocalManager {
	public static final String TAG = ACDeviceLocalManager.class.getSimpleName();

	public static final long DATA_PUSH_INTERVAL = TimeUnit.SECONDS.toMillis(3);
	public static final long DATA_REPORT_DURATION = TimeUnit.MINUTES.toMillis(1);

	/**
	 * Both worker loops read this flag, and volatile makes clearing it in resetSubscription
	 * visible so their loops end on the next check.
	 */
	private volatile boolean subscribed;
	/**
	 * Restart count shared by both threads after an IOException; each restart increments it, and
	 * restarts stop once it has reached 3.
	 */
	private int retrySubscribe;
	/**
	 * Copy-on-write so dispachLocalData can iterate on the listener thread while receivers are
	 * added or removed elsewhere.
	 */
	private List<AC.LocalDataReceiver> mDataReceivers = new CopyOnWriteArrayList<>();

	static DatagramSocket findDevice(int timeout, int resendInterval, Handler handler) {
		byte[] payload = new byte[8];
		// The major domain ID is shifted left 16 bits and written big-endian into 8 bytes; for
		// example ID 5 becomes 0x50000, giving payload bytes 00 00 00 00 00 05 00 00.
		long majorDomainId = AC.majorDomainId << 16;
		payload[7] = (byte) (majorDomainId & 0xFF);
		payload[6] = (byte) ((majorDomainId >> 8) & 0xFF);
		payload[5] = (byte) ((majorDomainId >> 16) & 0xFF);
		payload[4] = (byte) ((majorDomainId >> 24) & 0xFF);
		payload[3] = (byte) ((majorDomainId >> 32) & 0xFF);
		payload[2] = (byte) ((majorDomainId >> 40) & 0xFF);
		payload[1] = (byte) ((majorDomainId >> 48) & 0xFF);
		payload[0] = (byte) ((majorDomainId >> 56) & 0xFF);

		ACMessageHead head = new ACMessageHead();
		head.setMsgCode((short) 30);
		head.setMsgId((short) 0);
		head.setOptNum((short) 0);
		head.setPayloadLen(8);
		// The CRC covers only the 8-byte payload.
		head.setTotalMsgCrc(Crc16Util.GetCrc16(payload, 8));
		ACMessage deviceFindMsg = new ACMessage(head, payload);
		DatagramSocket socket = null;
		try {
			// The socket is created unbound because SO_REUSEADDR only takes effect if set before
			// binding to the fixed local port 8689.
			socket = new DatagramSocket(null);
			socket.setReuseAddress(true);
			socket.bind(new InetSocketAddress(8689));
			// The receive timeout is the smaller of the total timeout and the resend interval; for
			// example timeout 5000 with interval 1000 gives 1000 ms.
			if (timeout > resendInterval) {
				socket.setSoTimeout(resendInterval);
			} else {
				socket.setSoTimeout(timeout);
			}
			// The receiver and sender threads share this one socket, which is also returned to the
			// caller. On failure the handler gets what 3 carrying an ACException, and null is
			// returned.
			new Thread(new ACDeviceLocalFind(socket, timeout, handler)).start();
			new Thread(new ACDeviceLocalSend(socket, deviceFindMsg, timeout, resendInterval)).start();
			return socket;
		} catch (Exception e) {
			if (socket != null) {
				socket.close();
			}
			Message msg = handler.obtainMessage();
			msg.what = 3;
			msg.obj = new ACException(ACException.INTERNAL_ERROR, e.toString());
			handler.sendMessage(msg);
		}
		return null;
	}

	static void findDeviceStatus(ACDeviceFind deviceFind, int timeout, final Handler handler) {
		ACSecHead head = new ACSecHead();
		head.setResver((byte) 0);
		head.setSecType((byte) 0);
		head.setTotalMsg(8);
		ACMessageHead messageHead = new ACMessageHead();
		messageHead.setMsgCode((short) 3);
		// The status request has headers only and no payload, with message code 3, the same code
		// the status reader accepts in replies.
		ACMessage findStatusMsg = new ACMessage(head, messageHead, null, null);

		try {
			DatagramSocket socket = new DatagramSocket();
			// The socket timeout is capped at 2000 ms, matching the 2000 ms resend interval given
			// to the sender; the reader enforces the full timeout itself.
			if (timeout > 2000) {
				socket.setSoTimeout(2000);
			} else {
				socket.setSoTimeout(timeout);
			}
			new Thread(new ACDeviceLocalFindStatus(socket, deviceFind, timeout, handler)).start();
			new Thread(new ACDeviceLocalSendStatus(socket, deviceFind.getIp(), findStatusMsg, timeout, 2000)).start();
		} catch (Exception e) {
			// Setup failure posts what 6 with an ACException, while the reader posts what 6 with
			// the detail list or null, so handlers must check the object's type.
			Message msg = handler.obtainMessage();
			msg.what = 6;
			msg.obj = new ACException(ACException.INTERNAL_ERROR, e.toString());
			handler.sendMessage(msg);
		}

	}

	static void controlDevice(final ACDeviceFind deviceFind, final String secretKey, final ACDeviceMsg msg,
							  int timeout, final PayloadCallback<ACDeviceMsg> callback) {
		// Bound to the main looper so the callback runs on the UI thread. What 0 carries an
		// ACException, and what 1 carries an ACMessage reply whose code and payload become the
		// result. Other what values are ignored.
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message message) {
				switch (message.what) {
					case 0:
						callback.error((ACException) message.obj);
						break;
					case 1:
						writeLocalControlEvent(deviceFind.getPhysicalDeviceId(), msg);
						ACMessage response = (ACMessage) message.obj;
						LogUtil.d(TAG, response.toString());
						callback.success(new ACDeviceMsg(response.getMessageHead().getMsgCode(),
								response.getMsgPayload()));
						break;
				}
			}
		};

		ACSecHead secHead = new ACSecHead();
		byte[] payload = msg.getContent();
		// Null content is allowed: the length becomes 0 and is passed that way to the CRC.
		int payloadLen = payload != null ? payload.length : 0;
		secHead.setResver((byte) 0);
		secHead.setSecType((byte) 2);
		ACMessageHead head = new ACMessageHead((short) 0, (short) 1, (short) msg.getCode(),
				(short) 0, payloadLen, Crc16Util.GetCrc16(payload, payloadLen));
		ACMessage broadcastMsg = new ACMessage(secHead, head, null, payload);
		Runnable runnable = new ACDeviceLocalControl(deviceFind, secretKey, broadcastMsg, timeout, handler);
		new Thread(runnable).start();
	}

	static void controlDeviceByHttp(final ACDeviceFind deviceFind, final String secretKey, final ACDeviceMsg msg,
									final int timeout, final PayloadCallback<ACDeviceMsg> callback) {
		// Same dispatch as controlDevice, except that what 1 already carries the ACDeviceMsg built
		// from the HTTP reply.
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message message) {
				switch (message.what) {
					case 0:
						callback.error((ACException) message.obj);
						break;
					case 1:
						writeLocalControlEvent(deviceFind.getPhysicalDeviceId(), msg);
						callback.success((ACDeviceMsg) message.obj);
						break;
				}
			}
		};

		byte[] payload = msg.getContent();
		int payloadLen = payload != null ? payload.length : 0;
		// The body is a 4-byte header followed by the payload: byte 0 is fixed at 1, byte 1 is the
		// message code, and bytes 2 and 3 are the big-endian CRC16 of the payload. For example, 3
		// payload bytes give a 7-byte body.
		byte[] body = new byte[payloadLen + 4];
		body[0] = 1;
		body[1] = (byte) msg.getCode();
		int crcPayload = Crc16Util.GetCrc16(payload, payloadLen);
		body[2] = (byte) ((crcPayload & 0xFF00) >> 8);
		body[3] = (byte) (crcPayload & 0xFF);
		if (payload != null)
			System.arraycopy(payload, 0, body, 4, payloadLen);
		final byte[] bytes = body;
		new Thread(new Runnable() {
			public void run() {
				HttpURLConnection conn = null;
				try {
					URL url = new URL("http://" + deviceFind.getIp() + ":9200/appGetLanData");
					conn = (HttpURLConnection) url.openConnection();
					conn.setConnectTimeout(timeout);
					conn.setReadTimeout(timeout);

					conn.setRequestMethod("POST");
					conn.setDoOutput(true);
					conn.connect();
					OutputStream out = conn.getOutputStream();
					try {
						// With a secret key the whole body, header included, is AES-encrypted
						// using the key's default-charset bytes; without a key it is sent as-is.
						if (secretKey != null) {
							out.write(AesUtil.encrypt(bytes, secretKey.getBytes()));
						} else {
							out.write(bytes);
						}
						out.flush();
					} finally {
						out.close();
					}
					// The reply is read with the same 4-byte layout: the first byte is skipped,
					// the second is taken as the code, the two CRC bytes are discarded, and the
					// rest is read as the payload.
					if (conn.getResponseCode() == 200) {
						InputStream in = conn.getInputStream();
						in.read();
						byte code = (byte) in.read();
						in.read();
						in.read();
						byte[] payload = ACUtils.inToBytes(in);
						in.close();
						Message msg = handler.obtainMessage();
						msg.what = 1;
						msg.obj = new ACDeviceMsg(code, payload);
						handler.sendMessage(msg);
					} else {
						LogUtil.d(TAG, "errorCode:" + conn.getResponseCode() + "  errorMessage:" + conn.getResponseMessage());
						Message msg = handler.obtainMessage();
						msg.what = 0;
						// A non-200 status becomes an ACException whose code is the HTTP status.
						msg.obj = new ACException(conn.getResponseCode(), conn.getResponseMessage());
						handler.sendMessage(msg);
					}

				} catch (Exception e) {
					// Any exception, including connect and read timeouts, posts what 0 with
					// INTERNAL_ERROR.
					Message msg = handler.obtainMessage();
					msg.what = 0;
					msg.obj = new ACException(ACException.INTERNAL_ERROR, e.toString());
					handler.sendMessage(msg);
				} finally {
					if (conn != null) {
						conn.disconnect();
					}
				}
			}
		}).start();
	}

	/**
	 * Tracks a device_operate event after a successful local control. cmd stays "operation" unless
	 * the unmarshalled content has a switch field equal to 0 or 1, and an unmarshalling failure
	 * keeps that default.
	 */
	private static void writeLocalControlEvent(String physicalDeviceId, ACDeviceMsg msg) {
		String cmd = "operation";
		try {
			ACObject acObject = new ACObject();
			ACObjectMarshaller.unmarshal(acObject, msg.getContent());
			int switchState = -1;
			if (acObject.contains("switch")) {
				switchState = acObject.getInt("switch");
			}

			switch (switchState) {
				case 0:
					cmd = "switchoff";
					break;

				case 1:
					cmd = "switchon";
					break;
			}
		} catch (Exception ignored) {
		}

		try {
			JSONObject eventInfo = new JSONObject();
			eventInfo.put("did", physicalDeviceId);
			// uid comes from stored preferences. Missing analytics classes, JSON errors and null
			// pointers are swallowed so they do not reach the success callback.
			eventInfo.put("uid", PreferencesUtils.getLong(AC.context, "ablecloud_private_userId"));
			JSONObject op = new JSONObject();
			op.put("type", "app");
			op.put("scenario", "local");
			op.put("cmd", cmd);
			eventInfo.put("op", op);
			Inspire.getInstance(AC.context).track("device_operate", eventInfo);
		} catch (NoClassDefFoundError ignored) { // Inspire classes may be missing at runtime
		} catch (JSONException | NullPointerException ignored) {
		}
	}

	/**
	 * Builds the same discovery payload as findDevice, this time with ByteBuffer, wraps it in a
	 * LocalMessage with code 30 and sends it to the limited broadcast address on port 7689.
	 */
	private DatagramPacket buildScanDeviceBroadcast() throws UnknownHostException {
		long majorBits = AC.majorDomainId << 16;
		byte[] payload = ByteBuffer.allocate(8).putLong(majorBits).array();
		byte[] data = new LocalMessage((byte) 30, payload).toBytes();
		return new DatagramPacket(data, data.length, InetAddress.getByName("255.255.255.255"),
				7689);
	}

	public void registerLocalDataReceiver(AC.LocalDataReceiver receiver) {
		mDataReceivers.add(receiver);
		// Only a registration made while not subscribed starts the listener and rebroadcast
		// threads; later registrations just join the list.
		if (!subscribed) {
			subscribed = true;
			listenLocalData();
			renewSubscription();
		}
	}

	public void unregisterLocalDataReceiver(AC.LocalDataReceiver receiver) {
		mDataReceivers.remove(receiver);
		// Removing the last receiver clears the flag, which ends both loops, and a later
		// registration starts fresh threads.
		if (mDataReceivers.size() == 0) {
			resetSubscription();
		}
	}

	private void resetSubscription() {
		subscribed = false;
		retrySubscribe = 0;
	}

	private void listenLocalData() {
		new Thread() {
			public void run() {
				DatagramSocket socket = null;
				try {
					socket = new DatagramSocket(6691);
					// The 1000 ms receive timeout (3000 / 3) lets the loop re-check subscribed
					// about once a second.
					socket.setSoTimeout((int) (DATA_PUSH_INTERVAL / 3));
					DatagramPacket dp = new DatagramPacket(new byte[512], 512);
					while (subscribed) {
						try {
							socket.receive(dp);
						} catch (SocketTimeoutException ignored) {
							continue;
						}

						String ip = dp.getAddress().getHostAddress();
						// The sender's IP is matched against the known found devices; datagrams
						// from unknown IPs are dropped, and the first matching entry wins.
						for (ACDeviceFind find : ACConstant.deviceFinds) {
							if (find.getIp().equals(ip)) {
								dispachLocalData(find, dp);
								break;
							}
						}
					}

					// Reached only after subscribed has gone false.
					resetSubscription();
				} catch (IOException e) {
					// A socket failure, such as the port being in use, starts a replacement thread
					// while still subscribed and while fewer than 3 retries have been used;
					// otherwise the subscription is reset.
					if (subscribed && retrySubscribe++ < 3) {
						listenLocalData();
					} else {
						resetSubscription();
						e.printStackTrace();
					}
				} finally {
					if (socket != null) {
						socket.close();
					}
				}
			}
		}.start();
	}

	private void renewSubscription() {
		new Thread() {
			@Override
			public void run() {
				DatagramSocket socket = null;
				try {
					DatagramPacket dp = buildScanDeviceBroadcast();
					// The socket is unbound, so the first send binds it to an ephemeral local
					// port.
					socket = new DatagramSocket(null);
					while (subscribed) {
						socket.send(dp);
						// Stopping can lag by up to the 3 s sleep after subscribed is cleared.
						Thread.sleep(DATA_PUSH_INTERVAL);
					}

					resetSubscription();
				} catch (IOException | InterruptedException e) {
					// Uses the same retry counter as the listener, so retries by both threads
					// count toward one limit of 3.
					if (subscribed && retrySubscribe++ < 3) {
						renewSubscription();
					} else {
						resetSubscription();
						e.printStackTrace();
					}
				} finally {
					if (socket != null) {
						socket.close();
					}
				}
			}
		}.start();
	}

	private void dispachLocalData(ACDeviceFind find, DatagramPacket dp) {
		try {
			// Copies only the received bytes out of the packet buffer before decrypting.
			byte[] tr = ByteBuffer.allocate(dp.getLength()).put(dp.getData(), 0, dp.getLength()).array();
			// The AES key is looked up for each packet by physical ID, with the security mode
			// found by indexing ACDeviceSecurityMode with the device's mode ordinal.
			final String secretKey = ((ACBindManager) AC.bindMgr()).getAESKey(find.getPhysicalDeviceId(),
					ACDeviceSecurityMode.values()[find.getSecurityMode()]);
			ACDeviceMsg data = new SecuritySession(secretKey).decrypt(tr);
			// Only decrypted messages with code 200 or higher reach receivers. Key lookup or
			// decryption failures are logged, and the packet is dropped.
			if (data.getCode() >= 200) {
				for (AC.LocalDataReceiver receiver : mDataReceivers) {
					receiver.onDataReceive(find.getSubDomainId(), find.getPhysicalDeviceId(), data);
				}
			}
		} catch (ACException e) {
			Log.d(TAG, e.getMessage());
		} catch (GeneralSecurityException e) {
			e.printStackTrace();
		}
	}
}
