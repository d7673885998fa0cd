// Stand-in for the image editing library's sticker container.
package com.stark.imgedit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The layer that holds stickers over a picture or video; here a plain RelativeLayout.
 */
public class StickerView extends RelativeLayout {
    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
