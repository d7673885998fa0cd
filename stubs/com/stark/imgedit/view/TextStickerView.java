// Stand-in for the image editing library's text sticker.
package com.stark.imgedit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A text sticker: draws its text (setText) in its colour (setTextColor), centred in the view.
 */
public class TextStickerView extends TextView {
    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
