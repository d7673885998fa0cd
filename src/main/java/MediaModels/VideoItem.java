/*
 * Public fields with no constructor; PreviewActivity fills one per saved video, and
 * VideoSpeedActivity reads path and duration from the first.
 */
package MediaModels;

import java.io.Serializable;

/**
 * A video: an entry of the picker, and a "function" or "compress" record kept through SPUtil.
 */
public class VideoItem implements Serializable {
    public String name;
    public String path;
    public String date;
    public String size;
    public String remark;
    public String type;
    /**
     * Length in milliseconds.
     */
    public Long duration;
    public boolean selected;
}
