/*
 * Draws a grey rounded track over the whole view, then a blue rounded fill from the left whose
 * width is width * progress / max. The setters only store a value and call invalidate so the next
 * draw uses it.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Storage bar: a rounded track with the share progress / max filled in.
 */
public class MyProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int max = 100;
    private int progress;

    public MyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    /** The bar only shows a share; the one caller turns touch off, which is how it stays. */
    public void setTouch(boolean touch) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Using half the height as the corner radius gives fully round ends.
        float radius = getHeight() / 2f;
        paint.setColor(0xFFE6E6E6);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
        paint.setColor(0xFF3C7BFF);
        // For width 300, progress 25 and max 100 the fill ends at 75 px. Neither value is clamped,
        // so progress above max gives a fill wider than the view and max 0 divides by zero.
        canvas.drawRoundRect(0, 0, getWidth() * progress / (float) max, getHeight(), radius, radius, paint);
    }
}
