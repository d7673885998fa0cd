// Stand-in for the utility library's toast helper.
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class ToastUtils {
    public static void showShort(CharSequence text) {
        // This must run on the main thread here, while the library posts the toast there itself.
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
