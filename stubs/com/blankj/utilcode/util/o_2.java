// Stand-in for the utility library's path helper: the app's files root.
package com.blankj.utilcode.util;

public final class o_2 {
    /** The app's external files dir, e.g. /storage/emulated/0/Android/data/flc.ast/files. */
    public static String b() {
        return Utils.getApp().getExternalFilesDir(null).getPath();
    }
}
