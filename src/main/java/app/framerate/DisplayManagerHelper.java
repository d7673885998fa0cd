package app.framerate;

import android.hardware.display.DisplayManager;

/**
 * DisplayHelper through the DisplayManager (API 17 and later).
 */
public final class DisplayManagerHelper implements DisplayHelper {
    public final DisplayManager displayManager;

    public DisplayManagerHelper(DisplayManager displayManager) {
        this.displayManager = displayManager;
    }
}
