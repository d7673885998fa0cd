// Stand-in for the image editing library's zoomable image view.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import zoom.DisplayType;

/**
 * Shows its bitmap fitted into the view (scaled and centred by the image matrix); when scaling is
 * enabled, a pinch zooms it around the fingers.
 */
public class ImageViewTouch extends ImageView {
    private Bitmap bitmap;
    private boolean scaleEnabled = true;
    private final ScaleGestureDetector scaleDetector;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                Matrix matrix = getImageViewMatrix();
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        fit();
    }

    public void setDisplayType(DisplayType type) {
        // The type argument is ignored in this stub, so every display type gets the same
        // fit-whole-and-centre result; in the imagezoom library the type chooses how the bitmap is
        // first fitted.
        fit();
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /** Maps bitmap coordinates to view coordinates. */
    public Matrix getImageViewMatrix() {
        return new Matrix(getImageMatrix());
    }

    /** The bitmap's bounds in view coordinates. */
    public RectF getBitmapRect() {
        if (bitmap == null) return null;
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        getImageMatrix().mapRect(rect);
        return rect;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A pinch is the only gesture in this stub: there is no one-finger panning or double-tap
        // zoom as in the imagezoom library, and every touch is refused while scaling is disabled.
        return scaleEnabled && scaleDetector.onTouchEvent(event);
    }

    private void fit() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) return;
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        setImageMatrix(matrix);
    }
}
