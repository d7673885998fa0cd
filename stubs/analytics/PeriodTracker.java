// Stand-in for the video player engine behind app.framerate: only what app.framerate reads.
package analytics;

/** The periods the player is playing and reading. */
public class PeriodTracker {
    public Object playingPeriod;
    public Object readingPeriod;
}
