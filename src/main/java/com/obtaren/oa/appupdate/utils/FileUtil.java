/*
 * Static helpers that each build the File from a directory plus a name. createFile makes any
 * missing parent directories and returns a newly created file.
 */
package com.obtaren.oa.appupdate.utils;

import java.io.File;
import java.io.IOException;

/**
 * 下载文件用的文件工具：目录 + 文件名
 */
public class FileUtil {

    public static boolean fileExists(String dir, String name) {
        return new File(dir, name).exists();
    }

    public static boolean delete(String dir, String name) {
        return new File(dir, name).delete();
    }

    /**
     * 建好目录并返回一个空文件 (已有的同名文件被清空)
     */
    public static File createFile(String dir, String name) throws IOException {
        File file = new File(dir, name);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Deletes the old file before creating a new one, so the caller always starts from an
        // empty file.
        if (file.exists()) {
            file.delete();
        }
        file.createNewFile();
        return file;
    }
}
