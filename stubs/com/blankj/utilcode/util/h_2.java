// Stand-in for the utility library's file filter that accepts every file.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

public final class h_2 implements FileFilter {
    @Override
    public boolean accept(File file) {
        return true;
    }
}
