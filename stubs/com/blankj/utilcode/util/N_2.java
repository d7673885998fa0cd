// Stand-in for the utility library's time helper: only the format cache field; the time texts are in TimeUtils.
package com.blankj.utilcode.util;

import dateformat.FormatCache;

public final class N_2 {
    public static final FormatCache a = new FormatCache();
}
