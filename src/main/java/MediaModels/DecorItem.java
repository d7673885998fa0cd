package MediaModels;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * A mosaic brush: the bitmap painted with and the icon shown in the list.
 */
public class DecorItem implements Serializable {
    public Bitmap mosaicPath;
    public int iconRes;

    public DecorItem(Bitmap mosaicPath, int iconRes) {
        this.mosaicPath = mosaicPath;
        this.iconRes = iconRes;
    }
}
