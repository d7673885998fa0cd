package util;

import android.os.Build;

/**
 * Facts about the device.
 */
public final class Platform {
    /** The device's SDK level. */
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
