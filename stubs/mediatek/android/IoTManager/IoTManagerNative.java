// Stand-in for MediaTek's IoT smart connection (mediatek.android.IoTManager.IoTManagerNative): the native sender is absent; calls succeed and send nothing.
package mediatek.android.IoTManager;

public class IoTManagerNative {
    private boolean sending;

    public int InitSmartConnection() {
        return 0;
    }

    public int StartSmartConnection(String ssid, String password, String target, byte authMode) {
        sending = true;
        return 0;
    }

    public int StopSmartConnection() {
        sending = false;
        return 0;
    }
}
