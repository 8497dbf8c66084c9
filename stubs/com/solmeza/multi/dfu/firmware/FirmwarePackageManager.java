// Stand-in for the band SDK com.solmeza.multi (its missing part): the check for new firmware and the download of a firmware file
package com.solmeza.multi.dfu.firmware;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FirmwarePackageManager {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /** The SDK's firmware server is not here: a check fails. */
    public static void checkNewVersion(CheckNewVersionPara para, final FirmwareListener.ICheckNewVersionListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailed();
            }
        });
    }

    /** Downloads the url into fileDir/fileName on a background thread; the listener on the main thread. */
    public static void downloadFirmwarePackage(final String downloadUrl, final String fileDir, final String fileName,
                                               final FirmwareListener.IDownloadListener listener) {
        listener.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File file = new File(fileDir, fileName);
                boolean ok = false;
                try {
                    file.getParentFile().mkdirs();
                    HttpURLConnection c = (HttpURLConnection) new URL(downloadUrl).openConnection();
                    final int total = c.getContentLength();
                    try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        long done = 0;
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                            done += n;
                            if (total > 0) {
                                final int p = (int) (done * 100 / total);
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onProgress(p);
                                    }
                                });
                            }
                        }
                    }
                    ok = true;
                } catch (Exception e) {
                    file.delete();
                }
                final boolean success = ok;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (success) listener.onSuccess(file.getAbsolutePath());
                        else listener.onFailed();
                    }
                });
            }
        }).start();
    }
}
