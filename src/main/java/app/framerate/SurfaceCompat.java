/*
 * Forwards a frame rate for a Surface to the platform, guarded by the SDK level.
 */
package app.framerate;

import android.view.Surface;

import util.Platform;

/**
 * Surface.setFrameRate exists from API 30; below that this does nothing. 0 clears the rate.
 */
public final class SurfaceCompat {

    public static void setFrameRate(Surface surface, float frameRate) {
        if (Platform.sdkInt >= 30) {
            // A nonzero rate such as 30 is sent as FIXED_SOURCE, marking it as the content's own
            // rate, while 0 goes with COMPATIBILITY_DEFAULT.
            surface.setFrameRate(frameRate, frameRate == 0.0f ? Surface.FRAME_RATE_COMPATIBILITY_DEFAULT : Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE);
        }
    }
}
