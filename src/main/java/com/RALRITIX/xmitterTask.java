package com.RALRITIX;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.util.Log;

import com.bradalin.cloudservice.AC;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.UnknownHostException;
import java.util.Random;

public class xmitterTask extends AsyncTask<String, Void, String>{

	/*
	 * The SSID and passphrase are carried in the multicast destination
	 * addresses (226.x.y.z) of small UDP packets. The state machine cycles
	 * through these states:
	 *
	 * State 0: preamble
	 * State 1: SSID length, SSID CRC, SSID bytes
	 * State 2: passphrase length, passphrase CRC, passphrase bytes
	 */
	
	private int state;
	private int substate;
	public int passLen;
	public int passCRC;
	public int ssidLen;
	public int ssidCRC;
	public char[] preamble;
	public byte[] passphrase;
	public String ssid;
	public char[] mac;
	
	public void resetStateMachine()
	{
		this.state = 0;
		this.substate = 0;
	}
	/**
	 * Sends a one-byte UDP packet to the multicast group
	 * 226.(group1 & 0x7f).A1.B1.
	 * @param group1 second address octet
	 * @param A1 third address octet
	 * @param B1 fourth address octet
	 */
	private void xmitRaw(int group1, int A1, int B1)
	{
		byte[] buf = "a".getBytes();
		InetAddress group = null;
		MulticastSocket s = null;
		group1 = group1 & 0x7f;
		try {
			Log.d("MRVL", "226." + group1 + "." + A1 + "." + B1);
			group = InetAddress.getByName("226." + group1 + "." + A1 + "." + B1);
			s = new MulticastSocket(1234);
			DatagramPacket dp = new DatagramPacket(buf, buf.length, group, 5500);
			s.send(dp);
			s.close();
		} catch (UnknownHostException e) {
			Log.e("MRVL", "Exiting 5");
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (s != null)
				s.close();
		}
	}
	/**
	 * Sends two preamble characters.
	 * @param state
	 */
	private void xmitState0(int state)
	{
		xmitRaw(state | 0x78, preamble[state*2 + 1], preamble[state*2]);
	}
	/**
	 * Sends the SSID length, part of the SSID CRC or two SSID bytes,
	 * depending on the substate.
	 * @param state
	 * @param octet 2 to send two bytes, 1 to send only one
	 */
	private void xmitState1(int state, int octet)
	{
		if (state == 0)
			xmitRaw(0x40, ssidLen, ssidLen);
		else if (state == 1 || state == 2)
			xmitRaw(0x40 | state, (ssidCRC >> 8*((state-1)*2+1)) & 0xff, (ssidCRC >> 8*((state-1)*2)) & 0xff);
		else
			xmitRaw(0x40 | state,(octet==2) ? ssid.getBytes()[(state-3)*2+1]&0xff:0,ssid.getBytes()[(state-3)*2]&0xff);
	}
	/**
	 * Sends the passphrase length, part of the passphrase CRC or two
	 * passphrase bytes, depending on the substate.
	 * @param state
	 * @param octet 2 to send two bytes, 1 to send only one
	 */
	private void xmitState2(int state, int octet)
	{
		
		if (state == 0)
			xmitRaw(0x00, passLen, passLen);
		else if (state == 1 || state == 2)
			xmitRaw(state, (passCRC >> 8*((state-1)*2+1)) & 0xff, (passCRC >> 8*((state-1)*2)) & 0xff);
		else
			xmitRaw(state,(octet==2) ? passphrase[(state-3)*2+1]&0xff:0,passphrase[(state-3)*2]&0xff);
	}
	private void stateMachine()
	{
		switch (this.state)
		{
		case 0:
			if (this.substate != 3)
			{
				this.xmitState0(this.substate);
				this.substate++;
			}
			else
			{
				this.state = 1;
				this.substate = 0;
			}
			break;
		case 1:
			this.xmitState1(this.substate, 2);
			this.substate++;
			boolean restart = false;
			if (this.ssidLen%2==1)
			{
				if (this.substate*2 == this.ssidLen+5)
				{
					//odd length needs extra xmit
					this.xmitState1(this.substate, 1);
					restart = true;
				}
			}
			else
			{
				if ((this.substate-1)*2 == this.ssidLen+4)
				{
					restart = true;
				}
			}
			if (restart)
			{
				this.state = 2;
				this.substate = 0;
			}
			break;
		case 2:
			this.xmitState2(this.substate, 2);
			this.substate++;
			restart = false;
			if (this.passLen%2==1)
			{
				if (this.substate*2 == this.passLen+5)
				{
					// odd length needs extra xmit
					this.xmitState2(this.substate, 1);
					restart = true;
				}
			}
			else
			{
				if ((this.substate-1)*2 == this.passLen+4)
				{
					restart = true;
				}
			}
			if (restart)
			{
				this.state = 0;
				this.substate = 0;
			}
			break;
		default:
			Log.e("MRVL", "I shouldn't be here");
		}
	}
	Random r = new Random();
	@Override
	protected void onPreExecute()
	{
		
	}
	/**
	 * Runs the state machine until it has cycled 5000 times or the task is cancelled.
	 */
	@Override
	protected String doInBackground(String... args)
	{
		
		WifiManager wifi = (WifiManager) AC.context.getSystemService(Context.WIFI_SERVICE);
		WifiManager.MulticastLock lock = wifi.createMulticastLock("mcastlock");
		lock.acquire();
		int cnt = 0;
		while (true)
		{
			if (state == 0 && substate == 0)
				cnt++;
			if (cnt < 5000 && !isCancelled())
			{
				this.stateMachine();
				try {
					Thread.sleep(r.nextInt(6) + 3);
				} catch (InterruptedException e) {
					break;
				}
			}
			else
			{
				
				break;
			}
		}
		lock.release();
		return null;
		
	}
	@Override
	protected void onProgressUpdate(Void... values)
	{
		
	}
	@Override
	protected void onPostExecute(String str)
	{
		
	}
	
}
