// Stand-in for the band SDK com.solmeza.multi (its missing part): packs the SDK's log folder into a zip file
package com.solmeza.multi.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class XZip {
    public interface Zip {
        void onFinish();
    }

    private Zip zip;

    /** Told when ZipFolder has written the zip file. */
    public void OnZip(Zip zip) {
        this.zip = zip;
    }

    public void ZipFolder(String srcFilePath, String zipFilePath) throws Exception {
        File zipFile = new File(zipFilePath);
        if (zipFile.getParentFile() != null) zipFile.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
            File src = new File(srcFilePath);
            add(src, src.getName(), out);
        }
        if (zip != null) zip.onFinish();
    }

    private static void add(File file, String name, ZipOutputStream out) throws IOException {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) for (File f : files) add(f, name + "/" + f.getName(), out);
            return;
        }
        if (!file.isFile()) return;
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        out.closeEntry();
    }
}
