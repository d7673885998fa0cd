package app.framerate;

/**
 * Access to the display a FrameRateController's surface is shown on.
 */
public interface DisplayHelper {
}
