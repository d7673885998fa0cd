// Stand-in for the video player engine behind app.framerate: only what app.framerate reads.
package events;

/** A call on the player's listeners; method says which one. */
public class ListenerCall {
    public final int method;

    public ListenerCall(int method) {
        this.method = method;
    }
}
