// Stand-in for the video player engine behind app.framerate: only what app.framerate reads.
package analytics;

/** A video output shown at a position. */
public class OutputEvent {
    public final EventContext eventContext;
    public final Object output;
    public final long position;

    public OutputEvent(EventContext eventContext, Object output, long position) {
        this.eventContext = eventContext;
        this.output = output;
        this.position = position;
    }
}
