/*
 * A mutable holder only: its users read and advance the fields, and no method here keeps them
 * consistent.
 */
package app.framerate;

/**
 * Frame timing state: the matcher in use, the one being tried, the last frame's timestamp
 * (-9223372036854775807 when none) and how many frames came in a row without a sync.
 */
public final class FrameRateEstimator {
    public FrameMatcher current;
    public FrameMatcher candidate;
    public long lastTimestampNs;
    public int framesWithoutSync;
}
