// Stand-in for the UDP smart-config library (com.QUAROTRA): the answer of the device to a configuration round.
package com.QUAROTRA;

public interface UdpCallBackIf {

    void udp_appConfigAck(int result);
}
