// Stand-in for the band SDK com.solmeza.multi (its missing part): the transfer of an AGPS file to the band
package com.solmeza.multi.util;

import com.solmeza.multi.nativeprotocol.ProtocolUtils;

import java.io.File;

/** The file goes to the band through the protocol library, which is not here: a transfer fails. */
public class AGpsFileTranslateManager {
    public interface IAGpsTranslateStateListener {
        void onStart();

        void onProgress(int progress);

        void onSuccess();

        void onFailed(String errorMsg);
    }

    private static final AGpsFileTranslateManager manager = new AGpsFileTranslateManager();
    private IAGpsTranslateStateListener listener;

    public static AGpsFileTranslateManager getManager() {
        return manager;
    }

    public void start(String filePath, IAGpsTranslateStateListener listener) {
        this.listener = listener;
        listener.onStart();
        if (filePath == null || !new File(filePath).isFile()) {
            finish("file not found: " + filePath);
        } else if (!ProtocolUtils.getInstance().isConnectSuccess()) {
            finish("device not connected");
        } else {
            finish("no file transfer to the band");
        }
    }

    public void stop() {
        listener = null;
    }

    private void finish(String error) {
        if (listener != null) {
            listener.onFailed(error);
            listener = null;
        }
    }
}
