/*
 * Public fields with no constructor: a new instance has every string null and selected false until
 * its caller fills them.
 */
package MediaModels;

import java.io.Serializable;

/**
 * A picture: an entry of the picker, and a "function" or "compress" record kept through SPUtil.
 */
public class MediaItem implements Serializable {
    public String name;
    public String path;
    public String date;
    public String size;
    public String remark;
    public String type;
    public boolean selected;
}
