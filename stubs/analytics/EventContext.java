// Stand-in for the video player engine behind app.framerate: only what app.framerate reads.
package analytics;

import source.PeriodId;

/** When and for which period an analytics event happened. */
public class EventContext {
    public final long realtimeMs;
    public final PeriodId period;

    public EventContext(long realtimeMs, PeriodId period) {
        this.realtimeMs = realtimeMs;
        this.period = period;
    }
}
