package com.galvolor.second.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.galvolor.second.common.model.web.AngleFitSdk;
import com.jalmebex.multi.bean.AGException;
import com.jalmebex.multi.inter.AngleFitCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Sends the app's logs: by e-mail (the log folder zipped and attached), or with a feedback to
 * the app server (the photos, and the logs when asked, zipped together).
 */
public class SendLogModel {
    private Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Whether the band's text log goes with the logs. */
    public boolean isCollectStrLog;
    /** The problem the user picked, the subject of the mail. */
    public String problemTitle;

    public SendLogModel(Activity activity) {
        this.activity = activity;
    }

    /** The activity is no longer told. */
    public void removeLintener() {
        activity = null;
    }

    public void sendLogToEmail() {
        realSendToEmail(isCollectStrLog);
    }

    /** The band's text log alone. */
    public void sendStrLogToEmail() {
        File zip = new File(Constant.APP_ROOT_PATH, "band_text_log.zip");
        zip(zip, null, new File(Constant.LOG_PATH, "band_text_log.txt"));
        mail(zip);
    }

    /** The log folder zipped and mailed; withStrLog has no effect here, the folder holds it all. */
    public void realSendToEmail(boolean withStrLog) {
        File zip = new File(Constant.APP_ROOT_PATH, "logzip.zip");
        zip(zip, null, new File(Constant.LOG_PATH));
        mail(zip);
    }

    private void mail(File zip) {
        if (activity == null) return;
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("message/rfc822");
        send.putExtra(Intent.EXTRA_SUBJECT, problemTitle == null ? "android_log" : problemTitle);
        send.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", zip));
        activity.startActivity(Intent.createChooser(send, "Send logs"));
    }

    /**
     * Zips the photos (empty entries are skipped) and, with withLogs, the log folder, then sends
     * them with the feedback text; the callback says whether the server took it.
     */
    public void preZip(final List<String> photos, final boolean withLogs, final String contact, final String content,
                       final String parentType, final String parentId, final String childType, final String childId,
                       final AngleFitCallback<Boolean> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File zip = new File(Constant.APP_ROOT_PATH, "feedback.zip");
                boolean ok = zip(zip, photos, withLogs ? new File(Constant.LOG_PATH) : null);
                if (!ok) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.success(false);
                        }
                    });
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        AngleFitSdk.getInstance().uploadFeedback(zip, contact, content, parentId, childId, new AngleFitCallback<Boolean>() {
                            @Override
                            public void success(Boolean result) {
                                callback.success(result);
                            }

                            @Override
                            public void error(AGException exception) {
                                callback.success(false);
                            }
                        });
                    }
                });
            }
        }).start();
    }

    private static boolean zip(File zip, List<String> files, File folder) {
        if (zip.getParentFile() != null) zip.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            if (files != null) {
                for (String f : files) {
                    if (f != null && !f.isEmpty()) add(new File(f), "photos/", out);
                }
            }
            if (folder != null) add(folder, "", out);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void add(File file, String prefix, ZipOutputStream out) throws IOException {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) for (File c : children) add(c, prefix + file.getName() + "/", out);
            return;
        }
        if (!file.isFile()) return;
        out.putNextEntry(new ZipEntry(prefix + file.getName()));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        out.closeEntry();
    }
}
