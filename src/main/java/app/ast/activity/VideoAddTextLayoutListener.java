/*
 * Resizes the text container and the text view whenever the watched view's layout changes, so the
 * text layer covers the same area that view does.
 */
package app.ast.activity;

import android.view.View;
import android.widget.RelativeLayout;

import flc.ast.databinding.ActivityVideoAddTextBinding;

/**
 * Keeps the text overlay views the same size as the laid-out view.
 */
public final class VideoAddTextLayoutListener implements View.OnLayoutChangeListener {

    public final VideoAddTextActivity activity;

    public VideoAddTextLayoutListener(VideoAddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        VideoAddTextActivity videoAddTextActivity = activity;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((ActivityVideoAddTextBinding) videoAddTextActivity.mDataBinding).textContainer.getLayoutParams();
        // Size comes from the new bounds: for example left 0, right 720, top 0, bottom 405 gives
        // 720 by 405.
        layoutParams.width = right - left;
        // The one params object is then given to both the container and the text view, so both get
        // this size.
        layoutParams.height = bottom - top;
        ((ActivityVideoAddTextBinding) videoAddTextActivity.mDataBinding).textContainer.setLayoutParams(layoutParams);
        ((ActivityVideoAddTextBinding) videoAddTextActivity.mDataBinding).tvText.setLayoutParams(layoutParams);
    }
}
