// Stand-in for the bottom track view library's track modes.
package com.banshengyanyu.bottomtrackviewlib;

/**
 * Modes of ScrollClipVideoTrackView: OPERATION lets the user move the sliders, CLIP picks one range.
 */
public class TrackModel {
    public enum ClipVideoMode {
        OPERATION
    }

    public enum ClipMode {
        CLIP
    }
}
