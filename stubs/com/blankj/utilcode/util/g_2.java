// Stand-in for the utility library's image and size helper (g_2, also called ImageUtils by the first commit).
package com.blankj.utilcode.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class g_2 {
    /** Bytes as text with the given decimals, e.g. b(2, 1572864) is "1.50MB". */
    public static String b(int precision, long bytes) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.getDefault(), "%." + precision + "f" + units[unit], value);
    }

    public static int e(float dp) {
        return (int) (dp * Utils.getApp().getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Saves the bitmap as PNG at path (parent folders made); false for a null or recycled bitmap. */
    public static boolean G(String path, Bitmap bitmap) {
        if (isEmptyBitmap(bitmap)) return false;
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    public static void H(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
    }

    public static boolean isEmptyBitmap(Bitmap bitmap) {
        return bitmap == null || bitmap.isRecycled() || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }

    /** Extracts the zip archive into destDir and returns the files and folders made; a bad archive throws. */
    public static List<File> J(String zipPath, String destDir) throws IOException {
        List<File> files = new ArrayList<>();
        File dest = new File(destDir);
        try (ZipFile zip = new ZipFile(zipPath)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File file = new File(dest, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                } else {
                    file.getParentFile().mkdirs();
                    try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                    }
                }
                files.add(file);
            }
        }
        return files;
    }

    /** Draws the view, at its laid-out size, into a new bitmap. */
    public static Bitmap M(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap o(int drawableRes) {
        return BitmapFactory.decodeResource(Utils.getApp().getResources(), drawableRes);
    }

    public static Bitmap p(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
