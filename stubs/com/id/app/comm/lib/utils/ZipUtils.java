// Stand-in for the maker's common library: zipping a file or folder.
package com.id.app.comm.lib.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    /**
     * Zips the file or folder srcPath into zipFilePath; a folder keeps its own name as the top
     * entry.
     */
    public void ZipFolder(String srcPath, String zipFilePath) throws IOException {
        File src = new File(srcPath);
        if (!src.exists()) {
            throw new IOException(srcPath + " does not exist");
        }
        try (ZipOutputStream out = open(new File(zipFilePath))) {
            add(out, src, src.getName());
        }
    }

    /**
     * Zips what the folder srcDir holds, without the folder itself, into destDir/zipName.
     */
    public static void zip(String srcDir, String destDir, String zipName) throws IOException {
        File src = new File(srcDir);
        File[] files = src.listFiles();
        if (files == null) {
            throw new IOException(srcDir + " is not a folder");
        }
        try (ZipOutputStream out = open(new File(destDir, zipName))) {
            for (File f : files) {
                add(out, f, f.getName());
            }
        }
    }

    private static ZipOutputStream open(File zipFile) throws IOException {
        File parent = zipFile.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        return new ZipOutputStream(new FileOutputStream(zipFile));
    }

    private static void add(ZipOutputStream out, File file, String name) throws IOException {
        if (file.isDirectory()) {
            out.putNextEntry(new ZipEntry(name + "/"));
            out.closeEntry();
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    add(out, f, name + "/" + f.getName());
                }
            }
            return;
        }
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        out.closeEntry();
    }
}
