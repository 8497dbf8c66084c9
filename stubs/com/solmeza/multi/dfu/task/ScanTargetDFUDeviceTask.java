// Stand-in for the band SDK com.solmeza.multi (its missing part): looks for the band to update among the devices around
package com.solmeza.multi.dfu.task;

import com.solmeza.multi.ble.BleManager;
import com.solmeza.multi.dfu.utils.DFULog;
import com.solmeza.multi.entity.BleDevice;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.BleScanTool;

/** Scans for the band of the address and says in which state it was found, or that it wasn't. */
public class ScanTargetDFUDeviceTask {
    public interface IResult {
        void onNotFind();

        void onFindAndInDfuMode();

        void onFindButHasConnectedToPhone(BleDevice bleDevice);

        void onFindButNotInDfuMode(BleDevice bleDevice);
    }

    private static final long SCAN_TIME = 10 * 1000L;
    private IResult iResult;
    private String address;

    private final BleScanTool.ScanDeviceListener scanListener = new BleScanTool.ScanDeviceListener() {
        @Override
        public void onFind(BleDevice device) {
            if (iResult == null || device.mDeviceAddress == null || !device.mDeviceAddress.equalsIgnoreCase(address)) {
                return;
            }
            IResult r = release();
            if (device.mInDfuMode) {
                r.onFindAndInDfuMode();
            } else if (BleManager.getInstance().isConnBluetoothSuccess()) {
                r.onFindButHasConnectedToPhone(device);
            } else {
                r.onFindButNotInDfuMode(device);
            }
        }

        @Override
        public void onFinish() {
            if (iResult != null) {
                release().onNotFind();
            }
        }
    };

    public void start(IResult iResult, String address) {
        DFULog.i("IDO_BLE_DFU", "[ScanTargetDFUDeviceTask] start");
        this.iResult = iResult;
        this.address = address;
        BleScanTool.getInstance().addScanDeviceListener(scanListener);
        BleScanTool.getInstance().scanLeDeviceByService(true, ProtocolUtils.RX_SERVICE_UUID, SCAN_TIME);
        if (!BleScanTool.getInstance().isScanning() && this.iResult != null) {
            release().onNotFind();
        }
    }

    public void stop() {
        release();
    }

    private IResult release() {
        IResult r = iResult;
        iResult = null;
        BleScanTool.getInstance().removeScanDeviceListener(scanListener);
        BleScanTool.getInstance().scanLeDeviceByService(false, ProtocolUtils.RX_SERVICE_UUID, 0);
        return r;
    }
}
