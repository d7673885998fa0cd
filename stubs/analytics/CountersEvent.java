// Stand-in for the video player engine behind app.framerate: only what app.framerate reads.
package analytics;

import decoder.DecoderStats;

/** Decoder counters reported to analytics; kind says which report (0 enabled, 2 disabled). */
public class CountersEvent {
    public final EventContext eventContext;
    public final int kind;
    public final DecoderStats counters;

    public CountersEvent(EventContext eventContext, int kind, DecoderStats counters) {
        this.eventContext = eventContext;
        this.kind = kind;
        this.counters = counters;
    }
}
