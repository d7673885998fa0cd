// Stand-in for the video editing library's input video (the real library is not served here).
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * A video file to edit, with an optional clip range (in seconds) and pictures to draw over it.
 */
public class EpVideo {
    final String path;
    float clipStart = -1;
    float clipDuration;
    final List<EpDraw> draws = new ArrayList<>();

    public EpVideo(String path) {
        this.path = path;
    }

    public EpVideo clip(float start, float duration) {
        clipStart = start;
        clipDuration = duration;
        return this;
    }

    public EpVideo addDraw(EpDraw draw) {
        draws.add(draw);
        return this;
    }
}
