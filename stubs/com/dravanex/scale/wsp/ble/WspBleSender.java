// Stand-in for the scale SDK's BLE writer of WSP commands (com.dravanex.scale.wsp.ble); its caller hands one in.
package com.dravanex.scale.wsp.ble;

import com.dravanex.scale.model.WspCmd;

public interface WspBleSender {

    void sendCommand(WspCmd cmd);
}
