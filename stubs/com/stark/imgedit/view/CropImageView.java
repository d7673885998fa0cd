// Stand-in for the image editing library's crop view.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Holds a crop rectangle in view coordinates and draws it over the picture, the outside dimmed.
 * Dragging near a corner moves that corner, dragging inside moves the whole rectangle; it stays
 * within the rectangle last given to setCropRect.
 */
public class CropImageView extends View {
    private static final float TOUCH = 48;
    private final RectF cropRect = new RectF();
    private final RectF bounds = new RectF();
    private final Paint paint = new Paint();
    private float lastX, lastY;
    private boolean left, top, right, bottom;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RectF getCropRect() {
        return new RectF(cropRect);
    }

    public void setCropRect(RectF rect) {
        cropRect.set(rect);
        bounds.set(rect);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(0, 0, getWidth(), cropRect.top, paint);
        canvas.drawRect(0, cropRect.bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, paint);
        canvas.drawRect(cropRect.right, cropRect.top, getWidth(), cropRect.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.WHITE);
        canvas.drawRect(cropRect, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            left = Math.abs(x - cropRect.left) < TOUCH;
            right = Math.abs(x - cropRect.right) < TOUCH;
            top = Math.abs(y - cropRect.top) < TOUCH;
            bottom = Math.abs(y - cropRect.bottom) < TOUCH;
            if (!((left || right) && (top || bottom))) left = top = right = bottom = cropRect.contains(x, y);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = x - lastX, dy = y - lastY;
            if (left && right) dx = Math.max(bounds.left - cropRect.left, Math.min(bounds.right - cropRect.right, dx));
            if (top && bottom) dy = Math.max(bounds.top - cropRect.top, Math.min(bounds.bottom - cropRect.bottom, dy));
            if (left) cropRect.left = Math.max(bounds.left, Math.min(cropRect.left + dx, right ? bounds.right : cropRect.right - TOUCH));
            if (right) cropRect.right = Math.min(bounds.right, Math.max(cropRect.right + dx, left ? bounds.left : cropRect.left + TOUCH));
            if (top) cropRect.top = Math.max(bounds.top, Math.min(cropRect.top + dy, bottom ? bounds.bottom : cropRect.bottom - TOUCH));
            if (bottom) cropRect.bottom = Math.min(bounds.bottom, Math.max(cropRect.bottom + dy, top ? bounds.top : cropRect.top + TOUCH));
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
