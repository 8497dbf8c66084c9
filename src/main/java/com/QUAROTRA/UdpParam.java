/*
 * Consecutive message ids counted up from IdRegAck, which is 2: RegFail is 3, KeepAliveAck 4,
 * SetdevAck 5, DeviceStatus 6 and Disconnected 7.
 */
package com.QUAROTRA;

public class UdpParam {
    public static final int IdRegAck = 1 + 1;   // 注册确认
    public static final int IdRegFail = IdRegAck + 1;	// 注册失败

    public static final int IdKeepAliveAck = IdRegAck + 2;	        //服务器回复保持连接命令
    public static final int IdSetdevAck    = IdRegAck + 3;           //服务器返回设置结果
    public static final int IdDeviceStatus    = IdRegAck + 4;           //服务器回复设备状态信息给手机
    private static int iNo = IdRegAck + 5;
    public static final int IdDisconnected    = iNo;          // 网络连接断开
}
