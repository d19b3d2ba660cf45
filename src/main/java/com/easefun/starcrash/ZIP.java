/*
 * Extracts a zip archive into a folder. It recreates the folder entries and streams each file
 * entry to disk through one shared 1 KB buffer.
 */
package com.easefun.starcrash;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZIP {

    // Unpacks every entry of zipFile, folders included, under outPath; an entry that would land outside it fails.
    public static void unZipFolder(String zipFile, String outPath) throws IOException {
        ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile));
        byte[] bs = new byte[1024];
        // The trailing separator makes the prefix check exact: with outPath "out", an entry
        // resolving to "out2/x" does not start with ".../out/" and is rejected.
        String outDir = new File(outPath).getCanonicalPath() + File.separator;
        ZipEntry entry;
        while ((entry = zis.getNextEntry()) != null) {
            File file = new File(outPath, entry.getName());
            if (!file.getCanonicalPath().startsWith(outDir)) {
                throw new IOException("entry outside " + outPath + ": " + entry.getName());
            }
            if (entry.isDirectory()) {
                file.mkdirs();
                continue;
            }
            // A file entry may arrive without its folder entry, so the parent folders are made
            // here.
            file.getParentFile().mkdirs();
            FileOutputStream fos = new FileOutputStream(file);
            int len;
            while ((len = zis.read(bs)) != -1) {
                fos.write(bs, 0, len);
            }
            fos.close();
        }
        zis.close();
    }
}
