/*
 * Sends and listens for UDP packets on port 10000 to one destination, usually the limited
 * broadcast address. It waits up to 60 seconds for a reply whose first byte equals
 * smartConfig.random_data. createUdp stores the addresses and callback in static fields and builds
 * the single instance. After that, send, receive and checkTimeout each start their own thread over
 * the shared static socket. The receive thread sets receiveOkFlag, which stops the timeout thread,
 * and either thread reports through the callback with the matching byte or -1.
 */
package com.QUAROTRA;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class UdpBroadCastSocket {

	private static UdpBroadCastSocket udpSocket = null;
	private static DatagramSocket Socket;
	private final static int PORT = 10000;
	private static InetAddress ipAddress;
	private static InetAddress destAddress;
	private static byte[] receiveData;
	private static byte[] sendData;
	/**
	 * Set by createUdp and compared with the clock by checkTimeout; a gap above 60000 ms counts as
	 * a timeout.
	 */
	private static long beginTime; 
	private static long currentTime; 
    /**
     * Volatile so the timeout thread sees the receive thread's write without locking.
     */
    volatile boolean receiveOkFlag = false;
    
    private static UdpCallBackIf udpCallback;
	
	public static UdpBroadCastSocket getInstance() {	
		return udpSocket;
	}
	
	public void setReceiveData(byte[] receiveData) {
		this.receiveData = receiveData;
	}
	
	public byte[] getReceiveData() {
	
		return receiveData;
	}
	
	public void setSendData(byte[] sendData) {
		this.sendData = sendData;
	}
	
	public byte[] getSendData() {
		return sendData;
	}
	
	public void setIpAddr(InetAddress a) {
		this.ipAddress = a;
	}
	
	public void setDestAddr(InetAddress a) {
		this.destAddress = a;
	}
	public static  UdpBroadCastSocket createUdp(InetAddress ipAddr, InetAddress destAddr, UdpCallBackIf cb) {
		try {
			beginTime = System.currentTimeMillis();			
			// The static addresses are set before the constructor runs, because the constructor
			// reads destAddress to decide whether to enable broadcast.
			ipAddress = ipAddr;
			destAddress = destAddr;
			
			udpSocket = new UdpBroadCastSocket();
			udpSocket.setIpAddr(ipAddr);
			udpSocket.setDestAddr(destAddr);
		
		} catch (Exception e) {
			e.printStackTrace();
		}
		udpCallback = cb;
		return udpSocket;
	}
	
	public UdpBroadCastSocket() {
		try {          
            Socket = new DatagramSocket(PORT);
            if (InetAddress.getByName("255.255.255.255").equals(destAddress))          
            	Socket.setBroadcast(true);	
            else
            	Socket.setBroadcast(false);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Closing the socket makes a blocked receive throw and end its loop; clearing the instance
	 * makes a second call do nothing.
	 */
	public void closeUdpSocket() {
		if(udpSocket != null) {
			Socket.close();
			udpSocket = null;
		}
	}
	
	/**
	 * synchronized covers only starting the thread; the packet goes to destAddress on the same
	 * port 10000 the socket is bound to.
	 */
	synchronized public void send(final byte[] data) {
		new Thread() {
			public void run() {

				try {	
		            int len = data.length; 
		            DatagramPacket sendPacket = new DatagramPacket(data, len, destAddress, PORT);              
		            Socket.send(sendPacket);		
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}	
	
	synchronized void receive() {
		new Thread() {
	
			public void run() {
				try {					 		 
					byte[] dataBuf;
					DatagramPacket receivePacket;
					 while (true) {
						 try {
							// A fresh 1024-byte buffer for each packet, so the array handed to
							// setReceiveData is not overwritten by the next datagram.
							byte[] receiveData = new byte[1024];
							receivePacket = new DatagramPacket(receiveData, receiveData.length);
							Socket.receive(receivePacket);							
						 } catch (Exception e) {
							e.printStackTrace();
							break;
						}
						dataBuf = receivePacket.getData();
						setReceiveData(dataBuf);
						
						// Only the first byte is checked; random_data is 0 to 99, so it fits a
						// signed byte unchanged.
						if((int)dataBuf[0] == smartConfig.random_data) {							
							receiveOkFlag = true;
							udpCallback.udp_appConfigAck(dataBuf[0]);
							break;
						}	
					}
					

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}	

	synchronized void checkTimeout() {
		new Thread() {
			public void run() {
				try {
					
					 // Busy-waits without sleeping until the flag is set or 60 seconds have passed
					 // since createUdp.
					 while (true) {
						 if(receiveOkFlag == true)break;
						 currentTime = System.currentTimeMillis();
						 if(currentTime- beginTime > 60000) {
							//超时
							 udpCallback.udp_appConfigAck(-1);
							 break;
						 }
					 }
					 
				} catch (Exception e) {
					e.printStackTrace();
				} 
			}
		}.start();
	}	
	    
	public static int byteArrayToInt(byte[] b) {
		int i = 0;
		for (int j=0; j<4; j++) {
			i = i | b[j];
			i = i << 8;
		}
		return i;
	}
}
