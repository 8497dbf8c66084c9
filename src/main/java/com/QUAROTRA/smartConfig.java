/*
 * Sends Wi-Fi credentials to a listening device by encoding them into multicast destination
 * addresses. startConfig picks a random token, opens the broadcast socket, sends one byte, starts
 * the receive and timeout threads, then schedules eachConfigTask every second. Each run of
 * starConfigEach walks a fixed address sequence, sending a one-byte packet to each address through
 * a freshly created and closed UdpSocket. stopConfig closes the broadcast socket and cancels the
 * timer and task.
 */
package com.QUAROTRA;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.bradalin.utils.LogUtil;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Timer;
import java.util.TimerTask;

public class smartConfig {
	/**
	 * Token in 0 to 99, sent inside the address sequence and expected back as the first byte of
	 * the device's reply.
	 */
	static int random_data;
	static UdpBroadCastSocket udpBroadcastSocket = null;
	private static UdpSocket udpSocket = null;
	private static byte[] receiveData;
	
	private static eachConfigTask eachConfigTask;
	private static Timer configTimer;
	private static int config_times;
	
	static String SsidStr;
	static String PswdStr;
	static InetAddress ipaddr;
	/**
	 * The one-byte payload of every packet; only the destination address carries information.
	 */
	static byte[] sendData = new byte[1];	
	
	public static void sleep(int s) {
		try {
			Thread.sleep(s);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	public static boolean checkReceiveData(int temp) {
		return temp==random_data;
	}
	
	public static void stopConfig() {
		if(udpBroadcastSocket != null)udpBroadcastSocket.closeUdpSocket();
		if(configTimer != null)configTimer.cancel();
		if(eachConfigTask != null)eachConfigTask.cancel();
	}
	
	public static void startConfig(Context context, String ssid, String pswd, UdpCallBackIf cb) {
		try {
			
			sendData[0] = (byte)0x01;
			config_times = 0;
			// one character per UTF-8 byte, so that each fits an address and the lengths count bytes
			SsidStr = new String(ssid.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
			PswdStr = new String(pswd.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
			random_data = (int)(Math.random() * 100);
			ipaddr = InetAddress.getByName(getLocalIpAddr(context));
			udpBroadcastSocket = UdpBroadCastSocket.createUdp(ipaddr, 
												InetAddress.getByName("255.255.255.255"),
												cb);
			udpBroadcastSocket.send(sendData);
			udpBroadcastSocket.receive();				
			udpBroadcastSocket.checkTimeout();
		
			// 每秒发送一轮配置
			configTimer = new Timer();
			eachConfigTask = new eachConfigTask();
			configTimer.schedule(eachConfigTask, 0, 1000); 
					


		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (Exception e) {
			LogUtil.d("ACDeviceActive", "MURUTA Exception:"+e.getMessage());
		}
	}
	
	public static void eachSocket(InetAddress ss, InetAddress dd) {
		// Each call creates a new socket on port 20000; joining the send thread before closing
		// frees the port for the next address.
		udpSocket =  UdpSocket.createUdp(ss, dd,null);
		try {
			udpSocket.send(sendData).join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		sleep(1);
		udpSocket.closeUdpSocket();
	}

	public static void starConfigEach(String ssid,String pswd) {
		try {		
			InetAddress address;
			for(int i=1; i<6; i++) {
				address = InetAddress.getByName("224.118."+i+".0");
				eachSocket(ipaddr, address);
				Log.e("starConfigEach","224.118."+i+".0");
			}
			int len = 0;
			len = ssid.length()+pswd.length()+3;
			address = InetAddress.getByName("224.119.6."+len);
			eachSocket(ipaddr, address);
			Log.e("starConfigEach","224.119.6."+len);
			
			len = ssid.length();
			address = InetAddress.getByName("224.120.7."+len);
			eachSocket(ipaddr, address);
			Log.e("starConfigEach","224.120.7."+len);

			len = pswd.length();
			address = InetAddress.getByName("224.120.8."+len);
			eachSocket(ipaddr, address);
			Log.e("starConfigEach","224.120.8."+len);

			String ssidpswd = ssid+pswd;	

			// 每个字符编码进一个组播地址
			for(int i=9, m=0; i<ssidpswd.length()+9; i++, m++) {
				address = InetAddress.getByName("224.120."+i+"."+(int)ssidpswd.charAt(m));
				eachSocket(ipaddr, address);
			}
			
			address = InetAddress.getByName("224.120."+(ssidpswd.length()+9)+"."+random_data);
			eachSocket(ipaddr, address);
			Log.e("starConfigEach","224.120."+(ssidpswd.length()+9)+"."+random_data);

			// The index just past the token address: both lengths, plus one for the token, plus
			// the starting offset 9.
			int totalLength = ssid.length()+pswd.length()+1+9;
			address = InetAddress.getByName("224.121."+totalLength+".11");
			eachSocket(ipaddr, address);
			Log.e("starConfigEach","224.121."+totalLength+".11");


		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
	}	
	
	public static String getLocalIpAddr(Context context) {
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		// getIpAddress packs the address low byte first, and int2ip unpacks it in that order.
		return int2ip(wifiInfo.getIpAddress());
	}
	
	public static String int2ip(int ipInt) {
		StringBuilder sb = new StringBuilder();
		sb.append(ipInt & 0xFF).append(".");
		sb.append((ipInt >> 8) & 0xFF).append(".");
		sb.append((ipInt >> 16) & 0xFF).append(".");
		sb.append((ipInt >> 24) & 0xFF);
		return sb.toString();
	}

	    
    public static int byteArrayToInt(byte[] b) {
    	int i = 0;
    	for (int j=0; j<4; j++) {
    		// Big-endian with each byte masked to 0 to 255, so {0,0,0,42} gives 42; the array
    		// needs at least four bytes.
    		i = (i << 8) | (b[j] & 0xFF);
    	}
    	return i;
    }
    
    public static void setReceiveData(byte[] receiveData) {
    	smartConfig.receiveData = receiveData;
    }
    
    public static byte[] getReceiveData() {
 	
    	return receiveData;
    }
    
    synchronized static void receiveData() {
		new Thread() {
				
			public void run() {
				try {					 		 
					while (true) {
						// Polls without sleeping and must start after startConfig has set
						// udpBroadcastSocket. On a match the reply is kept, the broadcast socket
						// closed and the timer cancelled; otherwise receiveData is reset to null.
						if(udpBroadcastSocket.getReceiveData() != null
								&& byteArrayToInt(udpBroadcastSocket.getReceiveData()) == random_data) {
							setReceiveData(udpBroadcastSocket.getReceiveData());

							if(udpBroadcastSocket != null)udpBroadcastSocket.closeUdpSocket();
							if(configTimer != null)configTimer.cancel();
							continue;
						}
						setReceiveData(null);
					 }							
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}
    
   
	/**
	 * Each timer tick runs one full address sequence and counts it in config_times, which
	 * startConfig resets to 0.
	 */
	private final static class eachConfigTask extends TimerTask {
		@Override
		public void run() {		
			Log.e("eachConfigTask","starConfigEach****"+config_times);
			starConfigEach(SsidStr, PswdStr);
			config_times++;			
		}
	}

}
