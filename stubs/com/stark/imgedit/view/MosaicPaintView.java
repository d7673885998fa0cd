// Stand-in for the image editing library's paint / mosaic view.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A transparent layer the size of the view that the finger paints on: in the brush colour, or,
 * after setMosaicBitmap, revealing that bitmap tiled as a mosaic; the eraser clears paint.
 */
public class MosaicPaintView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Bitmap paintBit;
    private Canvas paintCanvas;
    private BitmapShader mosaic;
    private int color;
    private boolean eraser;

    public MosaicPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setWidth(int width) {
        paint.setStrokeWidth(width);
    }

    public void setColor(int color) {
        this.color = color;
        mosaic = null;
    }

    public void setEraser(boolean eraser) {
        this.eraser = eraser;
    }

    public void setMosaicBitmap(Bitmap bitmap) {
        mosaic = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    }

    /** What was painted, in view coordinates; null until the view has a size. */
    public Bitmap getPaintBit() {
        return paintBit;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        paintBit = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        paintCanvas = new Canvas(paintBit);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (paintBit != null) canvas.drawBitmap(paintBit, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            path.reset();
            path.moveTo(event.getX(), event.getY());
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && paintCanvas != null) {
            path.lineTo(event.getX(), event.getY());
            paint.setXfermode(eraser ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
            paint.setShader(eraser ? null : mosaic);
            paint.setColor(color);
            paintCanvas.drawPath(path, paint);
            path.reset();
            path.moveTo(event.getX(), event.getY());
            invalidate();
        }
        return true;
    }
}
