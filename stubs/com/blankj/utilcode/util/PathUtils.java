// Stand-in for the utility library's path helper: the app's files root.
package com.blankj.utilcode.util;

public final class PathUtils {
    /** The app's external files dir, e.g. /storage/emulated/0/Android/data/flc.ast/files. */
    public static String getExternalAppFilesPath() {
        // With no external files dir this throws, while the library returns an empty path.
        return Utils.getApp().getExternalFilesDir(null).getPath();
    }
}
