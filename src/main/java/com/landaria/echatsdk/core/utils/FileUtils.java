/*
 * Null-tolerant file checks and a recursive delete over java.io.File.
 */
package com.landaria.echatsdk.core.utils;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    public static boolean isFile(String path) {
        return path != null && new File(path).isFile();
    }

    public static boolean delete(String path) {
        return path != null && delete(new File(path));
    }

    /**
     * Deletes a file or a whole directory. A path that does not exist counts as deleted.
     */
    public static boolean delete(File file) {
        if (file == null) return false;
        if (!file.exists()) return true;
        // listFiles is null for a plain file, so the loop is skipped and the file itself is
        // deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Depth-first: children are deleted before their directory. The first failure
                // stops the walk and leaves later siblings and the directory in place.
                if (!delete(child)) return false;
            }
        }
        return file.delete();
    }
}
