// Stand-in for the video editing library's picture overlay (the real library is not served here).
package VideoHandle;

/**
 * A still picture drawn over the whole video: scaled to width x height, its top left at x, y. The
 * one caller draws it still and unturned, so neither the animated flag nor the rotation is used.
 */
public class EpDraw {
    final String picPath;
    final int x;
    final int y;
    final float width;
    final float height;

    public EpDraw(String picPath, int x, int y, float width, float height, boolean animated) {
        this.picPath = picPath;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void setRotate(double rotate) {
    }
}
