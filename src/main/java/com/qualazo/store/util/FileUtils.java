/*
 * Takes the file name from a URL or path, and checks whether a local path exists.
 */
package com.qualazo.store.util;

import java.io.File;

/**
 * 文件
 */
public class FileUtils {

    /**
     * 地址或路径的最后一段（文件名）
     */
    public static String getFileName(String urlOrPath) {
        if (urlOrPath == null) {
            return null;
        }
        // The query is cut first, so "a/b/c.png?x=1" gives "c.png". Text with no slash comes back
        // whole, and text ending in a slash gives "".
        int end = urlOrPath.indexOf('?');
        String path = end >= 0 ? urlOrPath.substring(0, end) : urlOrPath;
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }
}
