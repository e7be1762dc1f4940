/*
 * Reads and writes whole text files as UTF-8 by path, with checks for existence and size. Failures
 * are printed and turned into false, 0 or null rather than thrown.
 */
package com.elvetor.allchinabuy.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class FileUtil {

    public static boolean isExist(String path) {
        // A null or empty path counts as missing.
        return !StringUtil.isEmpty(path) && new File(path).exists();
    }

    /**
     * The size in bytes; 0 for a missing file.
     */
    public static long getFileSize(String path) {
        if (!isExist(path)) {
            return 0;
        }
        return new File(path).length();
    }

    /**
     * Writes the text as UTF-8, replacing the file and creating missing folders.
     */
    public static boolean toFile(String path, String text) {
        if (StringUtil.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        // A bare file name has no parent, so there is no folder to create.
        if (file.getParentFile() != null) {
            // The result is ignored; if the folders can't be made, opening the stream fails and
            // false is returned.
            file.getParentFile().mkdirs();
        }
        // FileOutputStream truncates an existing file, and try-with-resources closes it even when
        // the write fails.
        try (OutputStream out = new FileOutputStream(file)) {
            // Null text writes an empty file.
            out.write((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The file's UTF-8 text, or null when it cannot be read.
     */
    public static String toString(String path) {
        if (!isExist(path)) {
            return null;
        }
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 8 KB chunks until the end of the stream; the whole content is held in
            // memory.
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            // Bytes that are not valid UTF-8 become replacement characters rather than an error.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
