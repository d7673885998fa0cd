// Stand-in for the video player engine behind app.framerate: only what app.framerate reads.
package player;

/** A value the player keys or compares by. */
public interface PlayerValue {
}
