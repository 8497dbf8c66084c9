// Stand-in for the Yolanda QN scale SDK (com.yolanda.health.qnblesdk.out.QNBleKitchenDevice): a kitchen scale (none are simulated here).
package com.yolanda.health.qnblesdk.out;

public class QNBleKitchenDevice extends QNBleDevice {
}
