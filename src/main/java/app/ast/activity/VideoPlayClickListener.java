package app.ast.activity;

import android.view.View;

/**
 * Click listener of the play screen; {@code mode} 0 toggles the orientation, any other value goes back.
 */
public final class VideoPlayClickListener implements View.OnClickListener {

    public final VideoPlayActivity activity;
    public final int mode;

    public VideoPlayClickListener(VideoPlayActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // This requires orientationUtils to be set before any click, or it throws
                // NullPointerException.
                activity.orientationUtils.resolveByClick();
                return;
            default:
                activity.onBackPressed();
                return;
        }
    }
}
