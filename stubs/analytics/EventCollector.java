// Stand-in for the video player engine behind app.framerate: only what app.framerate reads.
package analytics;

import events.ListenerSet;

import source.PeriodId;

/** Makes analytics events' contexts and delivers them to its listeners (each event holds its EventContext). */
public class EventCollector {
    public final PeriodTracker periodTracker = new PeriodTracker();
    public final ListenerSet<Object> listeners = new ListenerSet<>();

    public EventContext eventTimeFor(PeriodId period) {
        return new EventContext(period);
    }

    public EventContext readingEventTime() {
        return eventTimeFor((PeriodId) periodTracker.readingPeriod);
    }

    public void sendEvent(EventContext eventContext, int eventFlag, Object event) {
        listeners.sendEvent(eventFlag, event);
    }
}
