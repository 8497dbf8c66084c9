/*
 * Writes a file or folder tree into a zip archive and extracts an archive into a folder. ZipFolder
 * walks the tree recursively through zipFile, naming each entry by its path below the source and
 * marking folders with a trailing slash. UnZipFolder reads the entries back, checks that each one
 * resolves inside the output folder, and writes them out. Both move their bytes through copy.
 */
package com.vallelia.veryfitpro.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Packs a folder into a zip file and unpacks a zip file into a folder.
 */
public class XZip {

    /**
     * Writes the files under srcFilePath into the zip file zipFilePath, with paths relative to
     * srcFilePath.
     */
    public void ZipFolder(String srcFilePath, String zipFilePath) throws Exception {
        File source = new File(srcFilePath);
        File zipFile = new File(zipFilePath);
        // Creates the archive's folder first, because FileOutputStream fails when that folder is
        // missing.
        if (zipFile.getParentFile() != null) {
            zipFile.getParentFile().mkdirs();
        }
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
            if (source.isDirectory()) {
                // The children of a source folder become top-level entries, so src/a/b.txt is
                // stored as a/b.txt; a single source file is stored under its own name.
                File[] files = source.listFiles();
                if (files != null) {
                    for (File file : files) {
                        zipFile(file, file.getName(), zipFile, out);
                    }
                }
            } else {
                zipFile(source, source.getName(), zipFile, out);
            }
        }
    }

    private static void zipFile(File file, String name, File zipFile, ZipOutputStream out) throws IOException {
        // Skips the archive itself when it is being written inside the folder being packed.
        if (file.equals(zipFile)) {
            return;
        }
        if (file.isDirectory()) {
            // A folder gets an empty entry ending in "/", which ZipEntry.isDirectory recognises
            // when unpacking, so empty folders are kept.
            out.putNextEntry(new ZipEntry(name + "/"));
            out.closeEntry();
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    zipFile(child, name + "/" + child.getName(), zipFile, out);
                }
            }
            return;
        }
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            // Copies the file's bytes into the current entry, which is closed only after the input
            // is drained.
            copy(in, out);
        }
        out.closeEntry();
    }

    /**
     * Unpacks zipFileString into outPathString, or, when that is null, into a folder named after
     * the zip file beside it (a.zip into a/).
     */
    public static void UnZipFolder(String zipFileString, String outPathString) throws Exception {
        File zipFile = new File(zipFileString);
        File outDir;
        if (outPathString == null) {
            String name = zipFile.getName();
            int dot = name.lastIndexOf('.');
            // Strips only the last extension, so a.b.zip unpacks into a.b/.
            outDir = new File(zipFile.getParentFile(), dot > 0 ? name.substring(0, dot) : name);
        } else {
            outDir = new File(outPathString);
        }
        outDir.mkdirs();
        // The canonical form resolves "..", "." and links, so the check below compares real
        // locations.
        String outRoot = outDir.getCanonicalPath();
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(outDir, entry.getName());
                String targetPath = target.getCanonicalPath();
                // An entry such as ../x resolves outside the output folder and aborts the whole
                // unpack with an IOException. The separator suffix keeps a sibling such as /out/ab
                // from passing as inside /out/a.
                if (!targetPath.equals(outRoot) && !targetPath.startsWith(outRoot + File.separator)) {
                    throw new IOException("Zip entry lies outside the output folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                if (target.getParentFile() != null) {
                    target.getParentFile().mkdirs();
                }
                try (OutputStream out = new FileOutputStream(target)) {
                    // copy reads from the ZipInputStream only to the end of the current entry, so
                    // each file gets just its own bytes.
                    copy(in, out);
                }
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Moves the data in 8 KB chunks until read signals end of stream with -1.
        byte[] buffer = new byte[8192];
        int length;
        while ((length = in.read(buffer)) != -1) {
            out.write(buffer, 0, length);
        }
    }
}
