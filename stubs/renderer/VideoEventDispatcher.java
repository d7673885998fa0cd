// Stand-in for the video player engine behind app.framerate: only what app.framerate reads.
package renderer;

import player.PlayerListener;

/** Hands the video renderer's events to the player's listener. */
public class VideoEventDispatcher {
    public final PlayerListener listener;

    public VideoEventDispatcher(PlayerListener listener) {
        this.listener = listener;
    }
}
