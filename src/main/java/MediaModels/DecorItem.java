/*
 * Plain Serializable holder whose two public fields the constructor fills; both stay reassignable,
 * and neither is checked.
 */
package MediaModels;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * A mosaic brush: the bitmap painted with and the icon shown in the list.
 */
public class DecorItem implements Serializable {
    public Bitmap mosaicBitmap;
    public int iconRes;

    public DecorItem(Bitmap mosaicBitmap, int iconRes) {
        this.mosaicBitmap = mosaicBitmap;
        this.iconRes = iconRes;
    }
}
