// Stand-in for the video player engine behind app.framerate: only what app.framerate reads.
package analytics;

/** A frame count with a long value (a time or a total), given in either order. */
public class FrameCountEvent {
    public final EventContext eventContext;
    public final int frameCount;
    public final long value;

    public FrameCountEvent(EventContext eventContext, int frameCount, long value) {
        this.eventContext = eventContext;
        this.frameCount = frameCount;
        this.value = value;
    }

    public FrameCountEvent(EventContext eventContext, long value, int frameCount) {
        this(eventContext, frameCount, value);
    }
}
