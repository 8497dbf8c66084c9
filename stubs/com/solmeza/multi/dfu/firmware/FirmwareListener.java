// Stand-in for the band SDK com.solmeza.multi (its missing part): the listeners of the firmware check and download
package com.solmeza.multi.dfu.firmware;

public class FirmwareListener {
    public interface ICheckNewVersionListener {
        void onSuccess(CheckNewVersionResponse response);

        void onFailed();
    }

    public interface IDownloadListener {
        void onStart();

        void onProgress(int progress);

        void onSuccess(String filePath);

        void onFailed();
    }
}
