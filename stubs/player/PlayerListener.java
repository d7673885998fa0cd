// Stand-in for the video player engine behind app.framerate: only what app.framerate reads.
package player;

/** The player's own listener to its renderers. */
public class PlayerListener {
    public final PlayerImpl player;

    public PlayerListener(PlayerImpl player) {
        this.player = player;
    }
}
