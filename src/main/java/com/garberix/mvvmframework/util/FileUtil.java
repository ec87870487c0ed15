/*
 * Reports a file's size in whole kilobytes, truncating the remainder, so 1500 bytes gives 1.
 */
package com.garberix.mvvmframework.util;

import java.io.File;

public class FileUtil {

    public static int getFileSize(String filePath) {
        File file = new File(filePath);
        long fileSize = file.length() / 1024;
        return Integer.parseInt(String.valueOf(fileSize));
    }
}
