/*
 * Plain counters updated by callers; e.g. 4 frames totalling 133,333,332 ns average 33,333,333 ns,
 * about 30 fps.
 */
package app.framerate;

/**
 * Matched frames and their summed duration. Synced once it has matched frames; the average frame
 * duration (totalDurationNs / frameCount) gives the rate.
 */
public final class FrameMatcher {
    public long frameCount;
    public long totalDurationNs;

    public final boolean isSynced() {
        return frameCount > 0;
    }
}
