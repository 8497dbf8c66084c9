// Stand-in for the maker's common library: file and folder helpers.
package com.id.app.comm.lib.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.id.app.comm.lib.IdoApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtil {

    /**
     * The content uri of the last file made by createImageFile, for apps that write into it.
     */
    public static Uri uri;

    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        deleteTree(file);
        return !file.exists();
    }

    /**
     * Deletes everything inside the folder and keeps the folder.
     */
    public static void deleteFolderFile(String path) {
        if (path == null) {
            return;
        }
        File[] files = new File(path).listFiles();
        if (files != null) {
            for (File f : files) {
                deleteTree(f);
            }
        }
    }

    public static void cleanDirectory(File directory) throws IOException {
        if (!directory.isDirectory()) {
            throw new IOException(directory + " is not a directory");
        }
        File[] files = directory.listFiles();
        if (files == null) {
            throw new IOException("cannot list " + directory);
        }
        for (File f : files) {
            deleteTree(f);
            if (f.exists()) {
                throw new IOException("cannot delete " + f);
            }
        }
    }

    public static void deleteDirectory(File directory) throws IOException {
        if (!directory.exists()) {
            return;
        }
        deleteTree(directory);
        if (directory.exists()) {
            throw new IOException("cannot delete " + directory);
        }
    }

    private static void deleteTree(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                deleteTree(f);
            }
        }
        file.delete();
    }

    /**
     * false when the copy failed.
     */
    public static boolean fileCopy(File from, File to) {
        File parent = to.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The file's text, or null when it can't be read.
     */
    public static String readStringFromFile(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            int n;
            while (off < data.length && (n = in.read(data, off, data.length - off)) != -1) {
                off += n;
            }
            return new String(data, 0, off, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean writeStringToFile(String path, String text) {
        return write(path, text, false);
    }

    public static boolean writeFileAppend(String path, String text) {
        return write(path, text, true);
    }

    private static boolean write(String path, String text, boolean append) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file, append)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Bytes as text: 512B, 1.5KB, 2.25MB, 1.00GB.
     */
    public static String sizeConverter(long size) {
        float kb = 1024f;
        if (size < kb) {
            return size + "B";
        } else if (size < kb * kb) {
            return String.format(Locale.US, "%.1fKB", size / kb);
        } else if (size < kb * kb * kb) {
            return String.format(Locale.US, "%.2fMB", size / kb / kb);
        }
        return String.format(Locale.US, "%.2fGB", size / kb / kb / kb);
    }

    /**
     * Where the installer of the given app version is downloaded to.
     */
    public static String getApkFilePath(String dir, String versionName) {
        return new File(dir, "app_" + versionName + ".apk").getPath();
    }

    /**
     * When the app was first installed, in milliseconds; 0 when unknown.
     */
    public static long getAPPInstallTime() {
        Context context = IdoApp.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Makes an empty jpg file in dir for a camera or crop app to write into and sets uri to it;
     * null when the file can't be made.
     */
    public static File createImageFile(Context context, boolean isCrop, String dir) {
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        String name = (isCrop ? "CROP_" : "IMG_") + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
        File file = new File(folder, name);
        try {
            if (!file.exists() && !file.createNewFile()) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        uri = Uri.fromFile(file);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            } catch (IllegalArgumentException e) {
                // No file provider covers this folder: the plain file uri stays.
            }
        }
        return file;
    }
}
