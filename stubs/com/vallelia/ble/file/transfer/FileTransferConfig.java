// Stand-in for the watch maker's BLE SDK: a file to send to the watch
package com.vallelia.ble.file.transfer;

public class FileTransferConfig {
    public String filePath;
    public String firmwareSpecName;
    public int maxRetryTimes = 3;
    public IFileTransferListener iFileTransferListener;

    private static FileTransferConfig create(String filePath, String specName, IFileTransferListener listener) {
        FileTransferConfig config = new FileTransferConfig();
        config.filePath = filePath;
        config.firmwareSpecName = specName;
        config.iFileTransferListener = listener;
        return config;
    }

    public static FileTransferConfig getDefaultTransLangFileConfig(String filePath, IFileTransferListener listener) {
        return create(filePath, "lang.lang", listener);
    }

    public static FileTransferConfig getDefaultTransPictureConfig(String filePath, IFileTransferListener listener) {
        return create(filePath, "wallpaper.z", listener);
    }

    public static FileTransferConfig getDefaultUbloxAGpsFileConfig(String filePath, IFileTransferListener listener) {
        return create(filePath, "agps.ubx", listener);
    }
}
