/*
 * Same shape as GraffitiPureItem: a colour string and a selected flag, both set by the constructor
 * and publicly mutable.
 */
package MediaModels;

import java.io.Serializable;

/**
 * A text colour, as text Color.parseColor reads (e.g. "#E0269E").
 */
public class TextColorItem implements Serializable {
    public String color;
    public boolean selected;

    public TextColorItem(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
