/*
 * Works like the broadcast socket, but it is bound to port 20000 and has no timeout. createUdp
 * stores the addresses and callback statically and builds the single instance. send returns its
 * thread, so a caller can wait for the packet to leave. receive loops without end, passing each
 * packet to the callback. All fields are static, so a new instance replaces the previous socket
 * and addresses.
 */
package com.QUAROTRA;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class UdpSocket {

	private static UdpSocket udpSocket = null;
	private static DatagramSocket Socket;
	private final static int PORT = 20000;
	private static InetAddress ipAddress;
	private static InetAddress destAddress;
	private static byte[] receiveData;
	private static byte[] sendData;
	
	private static UdpCallBackIf udpCallback;
	
	public static UdpSocket getInstance() {	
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
	public static  UdpSocket createUdp(InetAddress ipAddr, InetAddress destAddr, UdpCallBackIf cb) {
		try {
		
			ipAddress = ipAddr;
			destAddress = destAddr;
			
			// The destination is stored before construction because the constructor enables
			// broadcast only when it equals 255.255.255.255.
			udpSocket = new UdpSocket();
			udpSocket.setIpAddr(ipAddr);
			udpSocket.setDestAddr(destAddr);
		
		} catch (Exception e) {
			e.printStackTrace();
		}
		udpCallback = cb;
		
		return udpSocket;
	}
	
	public UdpSocket() {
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
	 * Releases port 20000 so that a later createUdp can bind it again.
	 */
	public void closeUdpSocket() {
		if(udpSocket != null) {
			Socket.close();
			udpSocket = null;
		}
	}
	
	/**
	 * Returning the started thread lets smartConfig.eachSocket join it before closing the socket.
	 */
	synchronized public Thread send(final byte[] data) {
		Thread sendThread = new Thread() {
			public void run() {

				try {	
		            int len = data.length; 
		            DatagramPacket sendPacket = new DatagramPacket(data, len, destAddress, PORT);              
		            Socket.send(sendPacket);	
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		sendThread.start();
		return sendThread;
	}	
	
	synchronized void receive() {
		new Thread() {
	
			public void run() {
				try {					 		 
					byte[] dataBuf;
					DatagramPacket receivePacket;
					 while (true) {
						 try {
							byte[] receiveData = new byte[1024];
							receivePacket = new DatagramPacket(receiveData, receiveData.length);
							Socket.receive(receivePacket);							
						 } catch (Exception e) {
							e.printStackTrace();
							// A receive failure, such as the socket being closed, ends the loop
							// and the thread.
							break;
						}
						dataBuf = receivePacket.getData();
						setReceiveData(dataBuf);
						// The callback gets the first four bytes folded by byteArrayToInt; a
						// packet shorter than four bytes leaves the rest of the new 1024-byte
						// buffer at zero.
						udpCallback.udp_appConfigAck(byteArrayToInt(dataBuf));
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
