/*
 * The label is only text to show; speed is the rate used, e.g. the "2.0x" item carries 2.0f into
 * changeSpeed.
 */
package MediaModels;

import java.io.Serializable;

/**
 * A playback speed: the label shown (e.g. "2.0x") and the rate it stands for.
 */
public class VideoSpeedItem implements Serializable {
    public String text;
    public float speed;
    public boolean selected;

    public VideoSpeedItem(String text, float speed, boolean selected) {
        this.text = text;
        this.speed = speed;
        this.selected = selected;
    }
}
