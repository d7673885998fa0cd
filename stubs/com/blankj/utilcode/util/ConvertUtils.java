// Stand-in for the utility library's unit converter.
package com.blankj.utilcode.util;

import java.util.Locale;

public final class ConvertUtils {
    /** Bytes as text with the given decimals, e.g. byte2FitMemorySize(1572864, 2) is "1.50MB". */
    public static String byte2FitMemorySize(long bytes, int precision) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        // A negative size is formatted here without complaint, unlike the library, which rejects
        // it.
        double value = bytes;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.getDefault(), "%." + precision + "f" + units[unit], value);
    }
}
