/*
 * An empty DisplayHelper implementation; constructing it from a DisplayManager has no other
 * effect.
 */
package app.framerate;

import android.hardware.display.DisplayManager;

/**
 * The DisplayHelper made from the DisplayManager (API 17 and later). Nothing reads the display
 * through it, so it keeps no reference.
 */
public final class DisplayManagerHelper implements DisplayHelper {
    public DisplayManagerHelper(DisplayManager displayManager) {
    }
}
