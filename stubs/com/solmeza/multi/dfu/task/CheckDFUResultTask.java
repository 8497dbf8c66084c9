// Stand-in for the band SDK com.solmeza.multi (its missing part): looks whether the band came back in its normal mode after an update
package com.solmeza.multi.dfu.task;

import com.solmeza.multi.dfu.utils.DFULog;
import com.solmeza.multi.entity.BleDevice;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.BleScanTool;

public class CheckDFUResultTask {
    public interface IResult {
        void onDeviceInNormalState();

        void onDeviceInDfuState();

        void onCannotCheckDeviceStatus();
    }

    private static final long SCAN_TIME = 15 * 1000L;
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
                r.onDeviceInDfuState();
            } else {
                r.onDeviceInNormalState();
            }
        }

        @Override
        public void onFinish() {
            if (iResult != null) {
                release().onCannotCheckDeviceStatus();
            }
        }
    };

    public void start(IResult iResult, String address) {
        DFULog.i("IDO_BLE_DFU", "[CheckDFUResultTask] start");
        this.iResult = iResult;
        this.address = address;
        BleScanTool.getInstance().addScanDeviceListener(scanListener);
        BleScanTool.getInstance().scanLeDeviceByService(true, ProtocolUtils.RX_SERVICE_UUID, SCAN_TIME);
        if (!BleScanTool.getInstance().isScanning() && this.iResult != null) {
            release().onCannotCheckDeviceStatus();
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
