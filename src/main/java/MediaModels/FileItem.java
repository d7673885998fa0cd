/*
 * Public fields and no constructor, so a new item has null strings, childCount 0 and selected
 * false until filled.
 */
package MediaModels;

import java.io.Serializable;

/**
 * An entry of an extracted folder; childCount is the size of its own listing.
 */
public class FileItem implements Serializable {
    public String name;
    public String path;
    public String date;
    public String size;
    public int childCount;
    public boolean selected;
}
