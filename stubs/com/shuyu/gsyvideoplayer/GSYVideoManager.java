// Stand-in for the video player library's process-wide player manager.
package com.shuyu.gsyvideoplayer;

import android.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the videos the players started, to stop them all at once.
 */
public class GSYVideoManager {
    private static final List<VideoView> PLAYING = new ArrayList<>();

    /** Called by a player when it starts playing. */
    public static void add(VideoView video) {
        PLAYING.add(video);
    }

    public static void releaseAllVideos() {
        for (VideoView video : PLAYING) video.stopPlayback();
        PLAYING.clear();
    }
}
