// Stand-in for the utility library's toast helper (T_2, also called ToastUtils by the first commit).
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class T_2 {
    public static void b(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
