// Stand-in for the bottom track view library's clip track view.
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import clip.ClipVideoListener;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

/**
 * A range picker over a video's length: a track across the view (a handle's width in from each
 * side) with a left and a right handle. In OPERATION / CLIP mode, dragging a handle moves it and
 * reports the range, in milliseconds, to the listener's clip callbacks.
 */
public class ScrollClipVideoTrackView extends View {
    private static final float HANDLE = 32;
    private final Paint paint = new Paint();
    private TrackModel.ClipVideoMode clipVideoMode;
    private TrackModel.ClipMode mode;
    private ClipVideoListener listener;
    private long duration;
    private long startTime;
    private long endTime;
    private int dragging;

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode clipVideoMode) {
        this.clipVideoMode = clipVideoMode;
    }

    public void setMode(TrackModel.ClipMode mode) {
        this.mode = mode;
    }

    /**
     * Shows a video duration ms long with 0..endTime chosen (the video's frames are not drawn).
     */
    public void a(long duration, long endTime, String videoPath) {
        this.duration = duration;
        this.startTime = 0;
        this.endTime = endTime;
        invalidate();
    }

    public void setClipVideoListener(ClipVideoListener listener) {
        this.listener = listener;
    }

    private float x(long time) {
        return duration == 0 ? HANDLE : HANDLE + time * (getWidth() - 2 * HANDLE) / duration;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(HANDLE, 0, getWidth() - HANDLE, getHeight(), paint);
        paint.setColor(0x66FFFFFF);
        canvas.drawRect(x(startTime), 0, x(endTime), getHeight(), paint);
        paint.setColor(Color.WHITE);
        canvas.drawRect(x(startTime) - HANDLE, 0, x(startTime), getHeight(), paint);
        canvas.drawRect(x(endTime), 0, x(endTime) + HANDLE, getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clipVideoMode != TrackModel.ClipVideoMode.OPERATION || mode != TrackModel.ClipMode.CLIP || duration == 0) {
            return false;
        }
        float ex = event.getX();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 1 the left handle (left of its time), 2 the right one, 0 none.
            float left = Math.abs(ex - (x(startTime) - HANDLE / 2)), right = Math.abs(ex - (x(endTime) + HANDLE / 2));
            dragging = Math.min(left, right) > 2 * HANDLE ? 0 : left <= right ? 1 : 2;
        } else if (dragging != 0) {
            float offset = dragging == 1 ? HANDLE / 2 : -HANDLE / 2;
            long time = Math.max(0, Math.min(duration, (long) ((ex + offset - HANDLE) * duration / (getWidth() - 2 * HANDLE))));
            if (dragging == 1) {
                startTime = Math.min(time, endTime);
                if (listener != null) listener.clipLeftSliderChange(startTime, startTime, endTime, duration, time);
            } else {
                endTime = Math.max(time, startTime);
                if (listener != null) listener.clipRightSliderChange(endTime, startTime, endTime, duration, time);
            }
            invalidate();
        }
        return true;
    }
}
