// Stand-in for the cloud account SDK (com.bradalin): devices found on the LAN in this run of the app.
package com.bradalin.common;

import com.bradalin.service.ACDeviceFind;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ACConstant {

    public static final List<ACDeviceFind> deviceFinds = new CopyOnWriteArrayList<>();
}
