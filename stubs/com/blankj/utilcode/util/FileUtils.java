// Stand-in for the utility library's file helper.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

public final class FileUtils {
    /** Copies a file, or a folder with everything in it, to dst (parents made, old files replaced). */
    public static boolean copy(String src, String dst) {
        return copy(new File(src), new File(dst));
    }

    private static boolean copy(File src, File dst) {
        if (src.isDirectory()) {
            dst.mkdirs();
            for (File child : src.listFiles()) {
                if (!copy(child, new File(dst, child.getName()))) return false;
            }
            return true;
        }
        try {
            dst.getParentFile().mkdirs();
            Files.copy(src.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Deletes a file, or a folder with everything in it. */
    public static boolean delete(String path) {
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            // A child that cannot be deleted is skipped here, while the library stops and returns
            // false at the first such failure.
            for (File child : children) delete(child);
        }
        // A path that does not exist gives false here, while the library treats it as already
        // deleted and returns true.
        return file.delete();
    }

    public static File getFileByPath(String path) {
        return path == null || path.trim().isEmpty() ? null : new File(path);
    }

    /** Length of the file in bytes. */
    public static long getFileLength(String path) {
        return new File(path).length();
    }

    public static String getFileName(String path) {
        return new File(path).getName();
    }

    /** Size in bytes of a file, or of everything in a folder. */
    public static long getLength(String path) {
        return size(new File(path));
    }

    private static long size(File file) {
        File[] children = file.listFiles();
        if (children == null) return file.length();
        long total = 0;
        for (File child : children) total += size(child);
        return total;
    }

    /** Size as text, e.g. "1.50MB". */
    public static String getSize(String path) {
        return ConvertUtils.byte2FitMemorySize(getLength(path), 2);
    }

    /** The files in the folder at dirPath; empty when it is no folder or the path is blank. Every caller passes recursive false. */
    public static List<File> listFilesInDir(String dirPath, boolean recursive) {
        List<File> list = new ArrayList<>();
        File dir = getFileByPath(dirPath);
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return list;
        for (File child : children) list.add(child);
        return list;
    }

    /** Renames the file or folder in place to newName; false when that name is taken or the rename fails. */
    public static boolean rename(String path, String newName) {
        File file = new File(path);
        File renamed = new File(file.getParentFile(), newName);
        // Renaming to the current name gives false here, because that name exists, while the
        // library returns true for it.
        return !renamed.exists() && file.renameTo(renamed);
    }
}
