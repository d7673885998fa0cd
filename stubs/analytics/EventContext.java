// Stand-in for the video player engine behind app.framerate: only what app.framerate reads.
package analytics;

import source.PeriodId;

/** For which period an analytics event happened. */
public class EventContext {
    public final PeriodId period;

    public EventContext(PeriodId period) {
        this.period = period;
    }
}
