/*
 * Appends a timestamped line to a text file, doing the disk work on a new background thread per
 * call so callers never block on I/O. writeDeviceRebootLog fixes the directory and file name for
 * reboot entries. writeInfo creates the directory if needed, opens the file in append mode, writes
 * one line and closes it.
 */
package com.velraria.log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

class WriteFileUtils {
    /**
     * SimpleDateFormat keeps mutable state, so every use here is wrapped in synchronized on this
     * shared instance.
     */
    static final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    static void writeDeviceRebootLog(String msg) {
        writeInfo(msg, DeviceLogConstants.REBOOT_LOG_PATH, "device_reboot_log.txt");
    }

    static void writeInfo(String msg, String dirPath, String fileName) {
        // Each call gets its own thread, so lines from calls made close together may land in the
        // file in any order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = null;
                File dir = new File(dirPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                file = new File(dir, fileName);
                BufferedWriter writer = null;
                try {
                    // Append mode keeps earlier entries, and the file is created if it is absent.
                    writer = new BufferedWriter(new FileWriter(file, true));
                    String datetStr;
                    synchronized (timeFormat) {
                        datetStr = "[" + timeFormat.format(new Date()) + "]" + msg;
                    }
                    writer.write(datetStr + "");
                    writer.newLine();
                    writer.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (writer != null) {
                        try {
                            writer.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).start();
    }

}
