/*
 * Pairs the colour text with a selected flag; both public fields are filled by the constructor and
 * may change later.
 */
package MediaModels;

import java.io.Serializable;

/**
 * A brush colour, as text Color.parseColor reads (e.g. "#FFB1B1").
 */
public class GraffitiPureItem implements Serializable {
    public String color;
    public boolean selected;

    public GraffitiPureItem(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
