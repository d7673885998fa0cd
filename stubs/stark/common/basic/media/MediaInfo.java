// Stand-in for the base library's MediaInfo: one file found in the device's media store.
package stark.common.basic.media;

public class MediaInfo {
    private final String name;
    private final String path;
    private final long size;
    private final long dateModified;

    /** dateModified in milliseconds. */
    public MediaInfo(String name, String path, long size, long dateModified) {
        this.name = name;
        this.path = path;
        this.size = size;
        this.dateModified = dateModified;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public long getDateModified() {
        return dateModified;
    }
}
