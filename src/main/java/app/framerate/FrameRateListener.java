/*
 * Declares an empty interface with no methods or constants.
 */
package app.framerate;

public interface FrameRateListener {
}
