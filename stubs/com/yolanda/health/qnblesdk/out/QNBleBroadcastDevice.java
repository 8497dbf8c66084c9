// Stand-in for the Yolanda QN scale SDK (com.yolanda.health.qnblesdk.out.QNBleBroadcastDevice): a scale that only advertises its readings (none are simulated here).
package com.yolanda.health.qnblesdk.out;

public class QNBleBroadcastDevice extends QNBleDevice {
}
