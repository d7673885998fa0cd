/*
 * One filter choice: display name, icon resource id and a selection flag, all filled by the
 * constructor and publicly mutable.
 */
package MediaModels;

import java.io.Serializable;

public class FilterItem implements Serializable {
    public String name;
    public int iconRes;
    public boolean selected;

    public FilterItem(String name, int iconRes, boolean selected) {
        this.name = name;
        this.iconRes = iconRes;
        this.selected = selected;
    }
}
