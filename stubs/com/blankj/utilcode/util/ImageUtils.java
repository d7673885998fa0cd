// Stand-in for the utility library's image helper.
package com.blankj.utilcode.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ImageUtils {
    /** Saves the bitmap in the format at path (parent folders made); false for a null or recycled bitmap. */
    public static boolean save(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        if (isEmptyBitmap(bitmap)) return false;
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean isEmptyBitmap(Bitmap bitmap) {
        return bitmap == null || bitmap.isRecycled() || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }

    /** Draws the view, at its laid-out size, into a new bitmap. */
    public static Bitmap view2Bitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // A view with no background stays transparent here, while the library paints white under
        // it first.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap getBitmap(int drawableRes) {
        return BitmapFactory.decodeResource(Utils.getApp().getResources(), drawableRes);
    }

    public static Bitmap getBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
