// Stand-in for the media picker library's SelectMediaEntity: one picture or video offered for picking.
package com.stark.picselect.entity;

import java.io.Serializable;

public class SelectMediaEntity implements Serializable {
    private String mediaName;
    private String path;
    /** Milliseconds. */
    private long duration;

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
