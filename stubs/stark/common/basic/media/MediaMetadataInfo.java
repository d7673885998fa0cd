// Stand-in for the base library's MediaMetadataInfo: facts about a video that MediaUtil reads.
package stark.common.basic.media;

public class MediaMetadataInfo {
    public int width;
    public int height;
    /** Bits per second. */
    public int bitrate;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getBitrate() {
        return bitrate;
    }
}
