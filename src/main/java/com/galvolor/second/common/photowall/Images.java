/*
 * Lists the .jpg files in DCIM/Camera on external storage as absolute paths, newest first by
 * last-modified time.
 */
package com.galvolor.second.common.photowall;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The pictures the remote shutter took (the camera folder), newest first.
 */
public class Images {
    public static List<String> getImages() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        File[] files = dir.listFiles();
        List<String> list = new ArrayList<>();
        // listFiles gives null when the folder is missing or unreadable, and the caller then gets
        // an empty list.
        if (files == null) return list;
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // Comparing b before a gives descending order: a file modified at 2000 ms comes
                // before one at 1000 ms.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        for (File f : files) {
            // The extension test ignores case, so .JPG counts. Other files are dropped after
            // sorting, which keeps the order.
            if (f.getName().toLowerCase().endsWith(".jpg")) list.add(f.getAbsolutePath());
        }
        return list;
    }
}
